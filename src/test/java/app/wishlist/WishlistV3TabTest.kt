package app.wishlist

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.account.AndroidKeyStoreStandIn
import app.application.R
import app.resources2.AppResources
import app.start.Launch.await
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.texts
import app.start.Launch.waitFor
import app.wishlist.models.WishlistItemIds
import app.wishlist5.AddToWishlist
import backend.BackendServer
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.platform.presentation.main.view.PoqBottomNavigationView
import com.obvador.platform.view.wishlistv3.ui.PoqWishlistView
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Wishlist v3 on: the Wishlist tab shows PoqWishlistView, which lists the saved products from the
 * backend (GET wishlist) with their prices; removing one sends it to the backend and its row goes.
 */
@RunWith(RobolectricTestRunner::class)
class WishlistV3TabTest {

    private val server = BackendServer(BackendServer.defaultCatalogue())

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        server.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun theTabListsTheSavedProductsAndRemovesOne() {
        select("GB")
        val addToWishlist = GlobalContext.get().get<AddToWishlist>()
        await(addToWishlist(WishlistItemIds.ListingItemIds("P2001", "L2001", null)).subscribeOn(Schedulers.io()).toObservable())
        await(addToWishlist(WishlistItemIds.ListingItemIds("P2002", "L2002", null)).subscribeOn(Schedulers.io()).toObservable())
        val shell = Robolectric.buildActivity(BottomNavigationActivity::class.java, nextScreen()).setup().get()

        val tabs = shell.requireViewById<PoqBottomNavigationView>(R.id.activity_bottom_navigation_view)
        waitFor { texts(tabs).contains("2") }
        shell.selectItem(PoqBottomNavigationView.thirdItemId)
        shell.requireViewById<PoqWishlistView>(R.id.wishlist_view)
        val list = shell.requireViewById<RecyclerView>(R.id.wishlistRecyclerView)
        waitFor("the first row", list) { texts(list).containsAll(listOf("2 items", "Ribbed knit jumper", "39.00")) }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor("the last row", list) { texts(list).containsAll(listOf("Wide-leg trousers", "45.00")) }
        list.scrollToPosition(0)
        waitFor("the first row again", list) { texts(list).contains("Ribbed knit jumper") }

        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Ribbed knit jumper") }
        row.requireViewById<View>(R.id.wishlist_item_delete).performClick()
        waitFor("the removal", list) { server.requests().contains("DELETE /wishlist/ids") }
        waitFor("one left", list) { !texts(list).contains("Ribbed knit jumper") && texts(tabs).contains("1") }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor("the trousers kept", list) { texts(list).contains("Wide-leg trousers") }
    }

    /** [waitFor], saying what the list shows when it times out. */
    private fun waitFor(what: String, list: View, condition: () -> Boolean) = try {
        waitFor(condition)
    } catch (e: AssertionError) {
        throw AssertionError("$what: ${texts(list)} ${server.requests().takeLast(5)}", e)
    }

    companion object {
        /** Wishlist v3 on from the app's start. */
        @BeforeClass
        @JvmStatic
        fun wishlistV3On() {
            AppResources.setSharedInstance(object : AppResources() {
                override fun getBoolean(context: Context, booleanId: Int): Boolean =
                    booleanId == R.bool.useWishlistV3 || super.getBoolean(context, booleanId)
            })
        }

        @AfterClass
        @JvmStatic
        fun wishlistV3Off() {
            AppResources.setSharedInstance(AppResources())
        }
    }
}
