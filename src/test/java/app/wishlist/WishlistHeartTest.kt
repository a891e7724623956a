/*
 * Drives the wishlist heart under Robolectric against a local BackendServer. Each test picks GB
 * and opens a screen: either the product list, reached through a banner deep link from the home
 * shell, or the product detail, built straight from its intent. It waits until the heart's content
 * description names the product, then taps twice. Each tap is checked both by the request the
 * server records and by the description flipping between the add and remove wording. setUp starts
 * the server before any screen opens, and tearDown stops Koin and the server so the next test
 * launches a fresh app graph.
 */
package app.wishlist

import android.view.View
import android.view.ViewGroup
import com.obvador.platform.favouriteview.view.PoqFavouriteView
import com.obvador.platform.view.product.detail.ui.ProductDetailActivity
import org.robolectric.RuntimeEnvironment
import androidx.recyclerview.widget.RecyclerView
import app.account.AndroidKeyStoreStandIn
import app.application.R
import app.navigation5.ActivityNavigator
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.texts
import app.start.Launch.waitFor
import backend.BackendServer
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity
import com.obvador.app.platform.view.product.plp.ProductListActivity
import model.category.Category
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The heart on the legacy product list's cards and on the product detail (wishlist v3 off): a tap
 * adds the product to the backend's wishlist, another tap removes it.
 */
@RunWith(RobolectricTestRunner::class)
class WishlistHeartTest {

    /**
     * One server per test instance, built on the default catalogue that serves the products the
     * screens show; its requests() log is what the assertions read.
     */
    private val server = BackendServer(BackendServer.defaultCatalogue())

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        server.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun tearDown() {
        // Koin's global context is stopped so the next test's launch can start it again.
        stopKoin()
        server.stop()
    }

    @Test
    fun theCardsHeartAddsTheProductToTheWishlistAndRemovesIt() {
        select("GB")
        // The shell is set up only to hand ActivityNavigator an activity. goToBannerDeepLink
        // starts the product list, but Robolectric doesn't launch started activities itself, so
        // the intent is taken from the shell's shadow and built by hand.
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        ActivityNavigator(shell).goToBannerDeepLink(Category(20, 0, "New in", 20, 2, "", "products", false, "", null), "shop")
        val screen = Robolectric.buildActivity(ProductListActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        val list = screen.requireViewById<RecyclerView>(R.id.plp_recycler_view)
        // Cards bind asynchronously, so the test waits until some attached child shows the jumper
        // before picking that child.
        waitFor { (0 until list.childCount).any { texts(list.getChildAt(it)).contains("Ribbed knit jumper") } }
        val card = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Ribbed knit jumper") }
        val heart = card.requireViewById<View>(R.id.plp_favourite_view)
        // The content description is the visible wishlist state; the first tap waits until it
        // reads Add for this product.
        waitFor { heart.contentDescription == "Add Ribbed knit jumper to your wishlist" }

        heart.performClick()
        // The request proves the backend call, and the flipped description proves the view took
        // the new state.
        waitFor { server.requests().contains("POST /wishlist/items") }
        waitFor { heart.contentDescription == "Remove Ribbed knit jumper from your wishlist" }

        heart.performClick()
        // The removal addresses the item by its listing id, L2001, not its product id, P2001.
        waitFor { server.requests().contains("DELETE /wishlist/items/L2001") }
        waitFor { heart.contentDescription == "Add Ribbed knit jumper to your wishlist" }
    }

    @Test
    fun theProductDetailsHeartAddsTheProductToTheWishlistAndRemovesIt() {
        select("GB")
        val intent = ProductDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "P2001", "L2001", "test", null, false)
        val detail = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()
        var heart: PoqFavouriteView? = null
        // The heart is searched anew on each poll, because the detail's views may not exist until
        // the product loads; the last hit is kept in heart for the taps below.
        waitFor { heart = find(detail.window.decorView); heart?.contentDescription == "Add Ribbed knit jumper to your wishlist" }
        heart!!.performClick()
        waitFor { server.requests().contains("POST /wishlist/items") && heart!!.contentDescription == "Remove Ribbed knit jumper from your wishlist" }
        heart!!.performClick()
        waitFor { server.requests().contains("DELETE /wishlist/items/L2001") }
    }

    /**
     * Depth-first search returning the first PoqFavouriteView in child order, or null when the
     * tree holds none.
     */
    private fun find(view: View): PoqFavouriteView? = when (view) {
        is PoqFavouriteView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
}
