/*
 * Exercises the v3 wishlist through the home shell under Robolectric. v3 is switched on for the
 * whole class by a shared AppResources that answers true for useWishlistV3, and a default one is
 * restored afterwards. Each test seeds the local store through the Koin AddToWishlist use case or
 * a product card's heart, launches the shell and opens the third bottom tab. It then polls the
 * RecyclerView while checking the requests the local BackendServer records. Every labelled wait
 * goes through the private waitFor overload, which on timeout rethrows with the label, the list's
 * texts and the last five requests.
 */
package app.wishlist

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.cart.action.CartItemsCountObserver
import app.navigation5.ActivityNavigator
import com.obvador.app.platform.view.product.plp.ProductListActivity
import com.obvador.platform.view.formselection.addtocart.ui.PoqAddToCartButton
import com.obvador.platform.view.formselection.form.picker.view.listtext.ui.PoqMelnoZaTextBottomSheetFragment
import model.category.Category
import org.robolectric.Shadows.shadowOf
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
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity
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
import org.robolectric.annotation.Config

/**
 * Wishlist v3 on: the Wishlist tab shows PoqWishlistView, which lists the saved products from the
 * backend (GET wishlist) with their prices; removing one sends it to the backend and its row goes,
 * Undo saves it again, and a row's add to bag adds it. A product card's heart saves to v3's ids,
 * and the product it saved gets its row in the tab.
 */
@RunWith(RobolectricTestRunner::class)
class WishlistV3TabTest {

    /**
     * One server per test instance; its requests() log feeds the count and order checks.
     */
    private val server = BackendServer(BackendServer.defaultCatalogue())

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        server.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun tearDown() {
        // Stopping Koin lets the next test's launch start a new graph.
        stopKoin()
        server.stop()
    }

    @Test
    fun theTabListsTheSavedProductsAndRemovesOne() {
        select("GB")
        val addToWishlist = GlobalContext.get().get<AddToWishlist>()
        // Both items are saved before the shell exists, so the badge and tab have them from the
        // first render. subscribeOn(io) keeps the store work off the test thread while await
        // blocks on it.
        await(addToWishlist(WishlistItemIds.ListingItemIds("P2001", "L2001", null)).subscribeOn(Schedulers.io()).toObservable())
        await(addToWishlist(WishlistItemIds.ListingItemIds("P2002", "L2002", null)).subscribeOn(Schedulers.io()).toObservable())
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()

        val tabs = shell.requireViewById<PoqBottomNavigationView>(R.id.activity_bottom_navigation_view)
        // The badge shows 2 for the two seeded items.
        waitFor { texts(tabs).contains("2") }
        shell.selectBottomNavigationItem(PoqBottomNavigationView.thirdItemId)
        // requireViewById throws if the tab doesn't hold PoqWishlistView, so this line alone
        // checks that v3 is shown.
        shell.requireViewById<PoqWishlistView>(R.id.wishlist_view)
        val list = shell.requireViewById<RecyclerView>(R.id.wishlistRecyclerView)
        waitFor("the first row", list) { texts(list).containsAll(listOf("2 items", "Ribbed knit jumper", "39.00")) }
        // Only attached rows are searched, so the list scrolls to its last adapter position to
        // bind the trousers, then back to the top for the jumper.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor("the last row", list) { texts(list).containsAll(listOf("Wide-leg trousers", "45.00")) }
        list.scrollToPosition(0)
        waitFor("the first row again", list) { texts(list).contains("Ribbed knit jumper") }

        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Ribbed knit jumper") }
        row.requireViewById<View>(R.id.wishlist_item_delete).performClick()
        // A v3 removal is a DELETE on the ids collection, with no listing id in the path.
        waitFor("the removal", list) { server.requests().contains("DELETE /wishlist/ids") }
        // The jumper's row is gone and the badge drops to 1.
        waitFor("one left", list) { !texts(list).contains("Ribbed knit jumper") && texts(tabs).contains("1") }
        // After the removal, the list scrolls to its new last position to bring the trousers into
        // view.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor("the trousers kept", list) { texts(list).contains("Wide-leg trousers") }
    }

    /**
     * The tall-screen qualifier lets both rows be attached at once, which row() needs because it
     * only looks at attached children.
     */
    @Test
    @Config(qualifiers = "h1200dp") // both rows on the screen
    fun undoBringsARemovedRowBackAndARowsAddToBagAddsIt() {
        // A snackbar left current by an earlier test in this JVM would queue this one behind it.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
        select("GB")
        val addToWishlist = GlobalContext.get().get<AddToWishlist>()
        await(addToWishlist(WishlistItemIds.ListingItemIds("P2001", "L2001", null)).toObservable())
        // The scarf, P2009, takes the one-size path to the bag; the jumper takes the size-sheet
        // path.
        await(addToWishlist(WishlistItemIds.ListingItemIds("P2009", "L2009", null)).toObservable())
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        shell.selectBottomNavigationItem(PoqBottomNavigationView.thirdItemId)
        val list = shell.requireViewById<RecyclerView>(R.id.wishlistRecyclerView)
        // Returns the attached row whose texts contain the name, or null while that row isn't
        // bound.
        fun row(name: String) = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(name) }
        waitFor("both rows", list) { row("Ribbed knit jumper") != null && row("Silk scarf") != null }

        row("Ribbed knit jumper")!!.requireViewById<View>(R.id.wishlist_item_delete).performClick()
        var undo: View? = null
        waitFor("the row gone, the undo", list) {
            // The Undo is the snackbar's action view, found from the decor view because the
            // snackbar sits outside the list.
            undo = shell.window.decorView.findViewById(com.google.android.material.R.id.snackbar_action)
            undo != null && row("Ribbed knit jumper") == null
        }
        undo!!.performClick()
        // Three ids POSTs in all: the two seeding saves plus the one Undo sends.
        waitFor("the row back", list) { server.requests().count { it == "POST /wishlist/ids" } == 3 && row("Ribbed knit jumper") != null }

        // The one-size scarf goes to the bag; the jumper asks for its size first.
        find(row("Silk scarf")!!, PoqAddToCartButton::class.java)!!.performClick()
        // A bag count of 1 means the scarf went in without a size prompt.
        waitFor("the scarf in the bag", list) { await(GlobalContext.get().get<CartItemsCountObserver>()().take(1)) == 1 }
        find(row("Ribbed knit jumper")!!, PoqAddToCartButton::class.java)!!.performClick()
        var sheet: PoqMelnoZaTextBottomSheetFragment? = null
        // singleOrNull is null when there is no sheet or more than one, so the wait needs exactly
        // one sheet, offering S and M.
        waitFor("the size sheet", list) { sheet = shell.supportFragmentManager.fragments.filterIsInstance<PoqMelnoZaTextBottomSheetFragment>().singleOrNull(); sheet?.view?.let { texts(it) }?.containsAll(listOf("S", "M")) == true }
        // The sizes are rows of a RecyclerView inside the sheet; the cast below expects each row
        // to be a TextView.
        val sizes = find(sheet!!.requireView(), RecyclerView::class.java)!!
        (0 until sizes.childCount).map { sizes.getChildAt(it) as TextView }.first { it.text == "S" }.performClick()
        // A count of 2 means the jumper in size S has joined the scarf.
        waitFor("the jumper in the bag", list) { await(GlobalContext.get().get<CartItemsCountObserver>()().take(1)) == 2 }
    }

    @Test
    fun aProductCardsHeartSavesToTheV3Wishlist() {
        select("GB")
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        ActivityNavigator(shell).goToBannerDeepLink(Category(20, 0, "New in", 20, 2, "", "products", false, "", null), "shop")
        // Robolectric doesn't launch the list that the deep link starts, so it is built from the
        // shell's next started intent.
        val screen = Robolectric.buildActivity(ProductListActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        val cards = screen.requireViewById<RecyclerView>(R.id.plp_recycler_view)
        waitFor("the card", cards) { (0 until cards.childCount).any { texts(cards.getChildAt(it)).contains("Ribbed knit jumper") } }
        val heart = (0 until cards.childCount).map { cards.getChildAt(it) }.first { texts(it).contains("Ribbed knit jumper") }
            .requireViewById<View>(R.id.plp_favourite_view)
        waitFor("the heart", cards) { heart.contentDescription == "Add Ribbed knit jumper to your wishlist" }
        heart.performClick()
        waitFor("the saved heart", cards) { heart.contentDescription == "Remove Ribbed knit jumper from your wishlist" }
        // The ids store saves first (the heart follows it), then the request goes.
        waitFor("the request", cards) { server.requests().filter { it.startsWith("POST /wishlist") } == listOf("POST /wishlist/ids") }
        // The card-saved product gets its row in the Wishlist tab.
        shell.selectBottomNavigationItem(PoqBottomNavigationView.thirdItemId)
        val list = shell.requireViewById<RecyclerView>(R.id.wishlistRecyclerView)
        // The tab lists from the backend, so this row shows that the heart's save reached it.
        waitFor("the card-saved row", list) { texts(list).contains("Ribbed knit jumper") }
    }

    /**
     * Depth-first search returning the first view of the given class in child order, or null when
     * none exists.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /** [waitFor], saying what the list shows when it times out. */
    private fun waitFor(what: String, list: View, condition: () -> Boolean) = try {
        // Delegates to the shared waitFor and catches only its AssertionError; other exceptions
        // pass through unchanged.
        waitFor(condition)
    } catch (e: AssertionError) {
        // The new error carries the label, the list's current texts and the server's last five
        // requests, with the timeout as its cause.
        throw AssertionError("$what: ${texts(list)} ${server.requests().takeLast(5)}", e)
    }

    companion object {
        /** Wishlist v3 on from the app's start. */
        @BeforeClass
        @JvmStatic
        fun wishlistV3On() {
            // Any getBoolean for useWishlistV3 answers true; all other ids use the default lookup.
            AppResources.setSharedInstance(object : AppResources() {
                override fun getBoolean(context: Context, booleanId: Int): Boolean =
                    booleanId == R.bool.useWishlistV3 || super.getBoolean(context, booleanId)
            })
        }

        @AfterClass
        @JvmStatic
        fun wishlistV3Off() {
            // Restores a plain AppResources so later classes read the default values.
            AppResources.setSharedInstance(AppResources())
        }
    }
}
