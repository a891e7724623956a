/*
 * Exercises the legacy product list end to end. A shell activity is built, its navigator is asked
 * to open a category leaf or a search, and the intent it starts is captured through Robolectric's
 * shadow. That intent is then built into the list activity. Tests poll the screen's texts and
 * RecyclerView for the cards and count, paging, empty and error states, the colours hint, a
 * promotion bar and the tap through to product detail. When a page must fail, the catalogue is
 * edited before the list opens, then edited back before retrying.
 */
package app.productlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.account.AndroidKeyStoreStandIn
import app.application.R
import app.navigation5.ActivityNavigator
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.texts
import app.start.Launch.waitFor
import backend.BackendServer
import com.google.gson.JsonArray
import deeplink.navigation.DeepLinkNavigator
import deeplink3.DeepLink
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity
import com.obvador.app.platform.view.product.plp.ProductListActivity
import com.obvador.app.platform.view.product.thumbnail.PoqExpandablePromotionBar
import com.obvador.platform.view.product.detail.ui.ProductDetailActivity
import model.category.Category
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * The legacy product list (PRODUCT_LIST_V2 off), opened as a category leaf opens it
 * (goToBannerDeepLink), against the stand-in backend's products of that category.
 */
@RunWith(RobolectricTestRunner::class)
class LegacyProductListTest {

    private val server = BackendServer(BackendServer.defaultCatalogue())

    @Before
    fun setUp() {
        // Installed before the server starts or any activity is built, so app code that uses the
        // Android key store finds it in place.
        AndroidKeyStoreStandIn.install()
        server.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun aCategoryLeafShowsItsCardsAndCountAndACardOpensTheProduct() {
        // Category 20 holds the eight products checked below.
        val screen = openLegacyList(20)

        // The list fills after setup, so the first card's name is awaited before reading the
        // screen.
        waitFor { texts(screen.window.decorView).contains("Ribbed knit jumper") }
        val shown = texts(screen.window.decorView)
        // The message is the full list of texts shown, so a failure prints what the screen did
        // show.
        assertTrue(shown.toString(), shown.containsAll(listOf("8 items", "Ribbed knit jumper", "39.00", "Wide-leg trousers", "45.00", "Sale")))

        val list = screen.requireViewById<RecyclerView>(R.id.plp_recycler_view)
        // A product with two colours shows "More colours"; one with a single colour doesn't.
        assertEquals(View.GONE, card(list, "Ribbed knit jumper").findViewById<View>(R.id.more_colors)!!.visibility)
        // The list binds only visible cards, so the jacket's card has to be scrolled into view
        // before it can be found.
        list.scrollToPosition(4)
        waitFor { (0 until list.childCount).any { texts(list.getChildAt(it)).contains("Denim jacket") } }
        assertEquals(View.VISIBLE, card(list, "Denim jacket").findViewById<View>(R.id.more_colors)!!.visibility)
        // Scrolled back so the jumper's card is bound again before it is clicked.
        list.scrollToPosition(0)
        waitFor { (0 until list.childCount).any { texts(list.getChildAt(it)).contains("Ribbed knit jumper") } }
        card(list, "Ribbed knit jumper").performClick()
        // peek leaves the started intent queued, so nextStartedActivity below still returns it.
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, detail.component!!.className)
        // The card passes its product's id under the productId extra.
        assertEquals("P2001", detail.getStringExtra("productId"))
    }

    @Test
    fun theSecondPageLoadsOnScroll() {
        val screen = openLegacyList(20)
        waitFor { texts(screen.window.decorView).contains("Ribbed knit jumper") }
        val list = screen.requireViewById<RecyclerView>(R.id.plp_recycler_view)
        // The first page holds six of the eight products.
        assertEquals(6, list.adapter!!.itemCount)
        // Scrolling to the current last item inside the poll repeats until the list asks for page
        // two; it ends once the remaining two products arrive.
        waitFor {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            list.adapter!!.itemCount == 8
        }
        // Position 7 is the eighth and last card, the belt.
        list.scrollToPosition(7)
        waitFor { texts(screen.window.decorView).contains("Leather belt") }
    }

    @Test
    fun anEmptyCategoryShowsTheEmptyState() {
        // Category 13 has no products.
        val screen = openLegacyList(13)
        waitFor { texts(screen.window.decorView).contains("0 items") }
        // Empty and error are separate views; an empty category must show the first and hide the
        // second.
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.plp_empty).visibility)
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.plp_error_view).visibility)
    }

    @Test
    fun aFailedPageShowsTheErrorAndItsRetryLoadsIt() {
        // Page 1 is marked as failing; the test keeps this array because the catalogue holds the
        // same object, so changing it later changes what the server does.
        val failing = JsonArray().apply { add(1) }
        // The server looks for failing pages in app 1's entry of the catalogue.
        server.catalogue().getAsJsonObject("apps").getAsJsonObject("1").add("failingProductPages", failing)
        val screen = openLegacyList(20)
        val error = screen.requireViewById<View>(R.id.plp_error_view)
        waitFor { error.visibility == View.VISIBLE }

        // Emptying the shared array lets the server serve page 1 on the retry.
        failing.remove(0)
        screen.requireViewById<View>(R.id.plp_retry).performClick()
        waitFor { texts(screen.window.decorView).contains("Ribbed knit jumper") }
        // A successful retry hides the error view again.
        assertEquals(View.GONE, error.visibility)
    }

    @Test
    fun aSearchLinksPromotionListsItsProductsAndACardsPromotionBarExpands() {
        select("GB")
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        // A search link goes through goToPromotion with the query as the promotion.
        GlobalContext.get().get<DeepLinkNavigator> { parametersOf(shell) }.navigate(shell, DeepLink.Listing.ListingSearch("jumper"))
        // The navigator starts the list through the shell, so the intent is taken from the shell's
        // shadow.
        val intent = shadowOf(shell).nextStartedActivity
        assertEquals(ProductListActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(ProductListActivity::class.java, intent).setup().get()
        val list = screen.requireViewById<RecyclerView>(R.id.plp_recycler_view)
        waitFor { (0 until list.childCount).any { texts(list.getChildAt(it)).contains("Ribbed knit jumper") } }
        // The trousers don't match the query, so they must not be listed.
        assertFalse(texts(screen.window.decorView).contains("Wide-leg trousers"))

        // The promotion bar is searched for only inside the jumper's card.
        val bar = find(card(list, "Ribbed knit jumper"))!!
        assertTrue(texts(bar).toString(), texts(bar).contains("Free delivery over £50"))
        // The bar starts collapsed; the click expands it at once, so no wait is needed before
        // checking.
        assertFalse(bar.expanded)
        bar.performClick()
        assertTrue(bar.expanded)
    }

    /** The home shell's navigator (PRODUCT_LIST_V2 off) opens the legacy list of a category leaf. */
    private fun openLegacyList(categoryId: Int): ProductListActivity {
        select("GB")
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        // The leaf is opened as a banner opens it; the navigator only starts the activity, so the
        // test builds it itself from the recorded intent.
        ActivityNavigator(shell).goToBannerDeepLink(Category(categoryId, 0, "New in", categoryId, 2, "", "products", false, "", null), "shop")
        val intent = shadowOf(shell).nextStartedActivity
        // Checks that the navigator picked the legacy activity class.
        assertEquals(ProductListActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ProductListActivity::class.java, intent).setup().get()
    }

    /**
     * Searches only the cards currently bound; first throws when none shows name, so callers
     * scroll the card into view first.
     */
    private fun card(list: RecyclerView, name: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(name) }

    /**
     * Depth-first search for the first promotion bar under view, the view itself first; null if
     * none.
     */
    private fun find(view: View): PoqExpandablePromotionBar? = view as? PoqExpandablePromotionBar
        ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
}
