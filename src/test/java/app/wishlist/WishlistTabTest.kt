package app.wishlist

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.account.AndroidKeyStoreStandIn
import app.cart.action.CartItemsCountObserver
import app.application.R
import app.start.Launch.await
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.texts
import app.start.Launch.waitFor
import app.wishlist.domain.AddToWishlist
import backend.BackendServer
import com.google.android.material.snackbar.Snackbar
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity
import com.obvador.app.platform.presentation.main.view.PoqBottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/**
 * The legacy Wishlist tab of the home shell: its badge counts the saved products, it lists them
 * with their prices, a confirmed remove takes one off, and a row's Add to bag puts it in the bag
 * (its size dialog offers the sizes in stock, named with their colours, at their prices); a remove
 * that the backend fails keeps the product listed and shows the error.
 */
@RunWith(RobolectricTestRunner::class)
class WishlistTabTest {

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
    fun theTabListsTheSavedProductsRemovesOneAndBagsAnother() {
        select("GB")
        // Saved as the product cards' heart saves them, before the shell's start-up wishlist sync
        // (which replaces the stored ids with the backend's).
        val addToWishlist = GlobalContext.get().get<AddToWishlist>()
        await(addToWishlist.add("P2001", "L2001").toObservable())
        await(addToWishlist.add("P2002", "L2002").toObservable())
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()

        val tabs = shell.requireViewById<PoqBottomNavigationView>(R.id.activity_bottom_navigation_view)
        waitFor { texts(tabs).contains("2") }
        shell.selectBottomNavigationItem(PoqBottomNavigationView.thirdItemId)
        val list = shell.requireViewById<RecyclerView>(R.id.wishlist_recycler)
        waitFor { texts(list).containsAll(listOf("2 items", "Ribbed knit jumper", "39.00")) }
        list.scrollToPosition(2)
        waitFor { texts(list).containsAll(listOf("Wide-leg trousers", "45.00")) }
        list.scrollToPosition(0)
        waitFor { texts(list).contains("Ribbed knit jumper") }

        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Ribbed knit jumper") }
        row.requireViewById<View>(R.id.wishlist_item_remove).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { server.requests().contains("DELETE /wishlist/items/L2001") }
        waitFor { texts(list).contains("1 items") && texts(tabs).contains("1") }
        assertTrue(texts(list).toString(), !texts(list).contains("Ribbed knit jumper") && texts(list).contains("Wide-leg trousers"))

        // Add to bag on the trousers asks for a size (two sizes); the one chosen goes to the bag.
        val trousers = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Wide-leg trousers") }
        trousers.requireViewById<View>(R.id.wishlist_item_add_to_bag).performClick()
        waitFor { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
        val sizes = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        sizes.performItemClick(sizes.adapter.getView(0, null, sizes), 0, 0)
        waitFor { server.requests().contains("POST /cart/items") }
        waitFor { await(GlobalContext.get().get<CartItemsCountObserver>()().take(1)) == 1 }
    }

    @Test
    fun aRemoveTheBackendFailsKeepsTheProductListedAndShowsTheError() {
        // A snackbar left current by an earlier test in this JVM would queue this one behind it.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
        select("GB")
        val addToWishlist = GlobalContext.get().get<AddToWishlist>()
        await(addToWishlist.add("P2001", "L2001").toObservable())
        await(addToWishlist.add("P2002", "L2002").toObservable())
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        shell.selectBottomNavigationItem(PoqBottomNavigationView.thirdItemId)
        val list = shell.requireViewById<RecyclerView>(R.id.wishlist_recycler)
        waitFor { texts(list).containsAll(listOf("2 items", "Ribbed knit jumper")) }

        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Ribbed knit jumper") }
        row.requireViewById<View>(R.id.wishlist_item_remove).performClick()
        server.stop() // the backend is unreachable when the remove is confirmed
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { snackbars(shell.window.decorView).isNotEmpty() }
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("2 items", "Ribbed knit jumper")))
    }

    @Test
    fun aRowsSizeDialogOffersTheSizesInStockWithTheirColoursAndPrices() {
        select("GB")
        await(GlobalContext.get().get<AddToWishlist>().add("P2001", "L2001").toObservable())
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        shell.selectBottomNavigationItem(PoqBottomNavigationView.thirdItemId)
        val list = shell.requireViewById<RecyclerView>(R.id.wishlist_recycler)
        var row: View? = null
        waitFor { row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains("Ribbed knit jumper") }; row != null }
        row!!.requireViewById<View>(R.id.wishlist_item_add_to_bag).performClick()
        waitFor { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
        val sizes = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.adapter
        assertEquals(listOf("Navy S - £39.00", "Navy M - £39.00 (2)", "Red M - £42.00"), (0 until sizes.count).map { sizes.getItem(it).toString() })
    }

    private fun snackbars(view: View): List<View> = when {
        view is Snackbar.SnackbarLayout -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { snackbars(view.getChildAt(it)) }
        else -> emptyList()
    }
}
