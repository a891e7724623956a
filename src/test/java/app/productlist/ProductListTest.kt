/*
 * Covers the newer product list. A shell's navigator opens it, the recorded intent is built into
 * RbProductListActivity, and each test polls the screen for cards, totals, paging, empty, error
 * and search results. PRODUCT_LIST_V2 is turned on by swapping in an AppResources whose getBoolean
 * answers true for that flag and defers to the default for any other. tearDown puts back a plain
 * AppResources so later tests see the default values. A failing page is set up through the
 * catalogue, as for the legacy list.
 */
package app.productlist

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.account.AndroidKeyStoreStandIn
import app.application.FeatureFlags
import app.navigation5.ActivityNavigator
import app.resources2.AppResources
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.texts
import app.start.Launch.waitFor
import backend.BackendServer
import com.google.gson.JsonArray
import deeplink.navigation.DeepLinkNavigator
import deeplink3.DeepLink
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity
import com.obvador.platform.view.product.detail.ui.ProductDetailActivity
import com.obvador.platform.view.product.list.ui.ProductListActivity
import com.obvador.app.client.presentation.product.list.ui.RbProductListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import productlist.R

/**
 * The product list (PLP), opened as the navigator opens it (goToSearchResults), paging through
 * the stand-in backend's products of a category (6 a page).
 */
@RunWith(RobolectricTestRunner::class)
class ProductListTest {

    private val server = BackendServer(BackendServer.defaultCatalogue())

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        server.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun tearDown() {
        // Restores the shared AppResources replaced in openNewList; without this the flag override
        // would stay on for later tests in the same process.
        AppResources.setSharedInstance(AppResources())
        stopKoin()
        server.stop()
    }

    @Test
    fun theNewListShowsTheFirstPagesCardsAndTotalAndACardOpensTheProduct() {
        // goToSearchResults takes the category id as text; 20 holds eight products.
        val screen = openNewList("20")
        waitFor { texts(screen.window.decorView).contains("Ribbed knit jumper") }
        val shown = texts(screen.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("8 items", "Ribbed knit jumper", "39.00", "Wide-leg trousers", "45.00", "Sale")))

        // The click goes to the card's productCard view, the one that opens the product.
        card(screen, "Ribbed knit jumper").findViewById<View>(R.id.productCard)!!.performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("P2001", detail.getStringExtra("productId"))
    }

    @Test
    fun theSecondPageLoadsOnScroll() {
        val screen = openNewList("20")
        waitFor { texts(screen.window.decorView).contains("Ribbed knit jumper") }
        // The list's own id differs from the legacy list's plp_recycler_view.
        val list = screen.requireViewById<RecyclerView>(R.id.productListRecyclerView)
        waitFor {
            // Each poll scrolls to whatever is last now, so paging goes on until the last product,
            // the belt, shows.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            texts(screen.window.decorView).contains("Leather belt")
        }
        assertTrue(texts(screen.window.decorView).contains("More colours") || list.adapter!!.itemCount >= 9)
    }

    @Test
    fun anEmptyCategoryShowsTheEmptyState() {
        val screen = openNewList("13")
        // On this list the empty state is the no-filter-results screen.
        val empty = screen.requireViewById<View>(R.id.noFilterResultsScreen)
        waitFor { empty.visibility == View.VISIBLE }
        // An empty category must not also show the error.
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.errorScreen).visibility)
    }

    @Test
    fun aFailedPageShowsTheErrorAndItsRetryLoadsIt() {
        // The catalogue holds this same array, so removing its entry later lets page 1 load.
        val failing = JsonArray().apply { add(1) }
        server.catalogue().getAsJsonObject("apps").getAsJsonObject("1").add("failingProductPages", failing)
        val screen = openNewList("20")
        val error = screen.requireViewById<ViewGroup>(R.id.errorScreen)
        waitFor { error.visibility == View.VISIBLE }

        failing.remove(0)
        // The retry button is the error screen's second child, index 1.
        error.getChildAt(1).performClick()
        waitFor { texts(screen.window.decorView).contains("Ribbed knit jumper") }
        // A successful retry hides the error screen again.
        assertEquals(View.GONE, error.visibility)
    }

    @Test
    fun aSearchLinksPromotionListsItsSearch() {
        // An empty category id is passed because open replaces goToSearchResults with a search
        // deep link.
        val screen = openNewList("") { shell ->
            GlobalContext.get().get<DeepLinkNavigator> { parametersOf(shell) }.navigate(shell, DeepLink.Listing.ListingSearch("knit"))
        }
        // Two products match the query: the jumper and the cardigan.
        waitFor { texts(screen.window.decorView).containsAll(listOf("2 items", "Ribbed knit jumper", "Knitted cardigan")) }
    }

    /** The home shell's navigator with PRODUCT_LIST_V2 on opens the new list of [categoryId] (or as [open] does). */
    private fun openNewList(
        categoryId: String,
        open: (RbBottomNavigationActivity) -> Unit = { ActivityNavigator(it).goToSearchResults("New in", categoryId, "") }
    ): ProductListActivity {
        select("GB")
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        // Swapped in after the shell is built and before open runs, so the navigator's choice of
        // list sees the flag on.
        AppResources.setSharedInstance(object : AppResources() {
            override fun getBoolean(context: Context, booleanId: Int): Boolean =
                booleanId == FeatureFlags.PRODUCT_LIST_V2 || super.getBoolean(context, booleanId)
        })
        open(shell)
        val intent = shadowOf(shell).nextStartedActivity
        // With the flag on, the intent names the client's RbProductListActivity, which is then
        // built from it.
        assertEquals(RbProductListActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(RbProductListActivity::class.java, intent).setup().get()
    }

    /** The list's card whose texts include [name]. */
    private fun card(screen: ProductListActivity, name: String): View {
        val list = screen.requireViewById<RecyclerView>(R.id.productListRecyclerView)
        // Only cards currently bound are searched; first throws if none matches.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(name) }
    }
}
