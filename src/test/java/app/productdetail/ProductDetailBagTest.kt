/*
 * Checks that a quantity chosen in the detail screen's picker is what add to bag sends, and that
 * the bottom-navigation shell's bag badge shows the resulting count. openDetailWithSizeS opens
 * P2001 and taps size S, so a later add-to-bag tap adds straight away. bagCount reads one value
 * from CartItemsCountObserver. The badge test replaces AppResources' shared instance to force one
 * boolean on, so tearDown installs a fresh AppResources before stopping Koin and the server.
 * Without that reset, the override would carry into later tests.
 */
package app.productdetail

import addtocart.QuantityPickerArgs
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.cart.action.CartItemsCountObserver
import app.resources2.AppResources
import app.start.Launch.await
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.texts
import app.start.Launch.waitFor
import backend.BackendServer
import com.obvador.app.client.presentation.formselection.addtocart.ui.RbAddToCartButton
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity
import com.obvador.app.platform.presentation.main.view.PoqBottomNavigationView
import com.obvador.platform.view.formselection.addtocart.ui.QuantityPickerDialogFragment
import com.obvador.platform.view.formselection.form.text.ui.PoqFormSectionTextView
import com.obvador.platform.view.product.detail.ui.ProductDetailActivity
import com.obvador.platform.view.checkout.cart.ui.CartActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The detail screen's quantity picker and what add to bag then puts in the stand-in's bag; the
 * shell's bag badge that counts it.
 */
@RunWith(RobolectricTestRunner::class)
class ProductDetailBagTest {

    private val server = BackendServer(BackendServer.defaultCatalogue())

    @Before
    fun setUp() {
        server.start(BackendServer.DEFAULT_PORT)
        select("GB")
    }

    @After
    fun tearDown() {
        AppResources.setSharedInstance(AppResources())
        stopKoin()
        server.stop()
    }

    /**
     * take(1) ends the stream after its first count, so await gets a single current value rather
     * than following later changes.
     */
    private fun bagCount() = await(GlobalContext.get().get<CartItemsCountObserver>()().take(1))

    /** Opens P2001's detail screen with size S chosen. */
    private fun openDetailWithSizeS(): ProductDetailActivity {
        val intent = ProductDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "P2001", "L2001", "test", null, false)
        val detail = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()
        var sizes: PoqFormSectionTextView? = null
        // Waits until the size row offers S. Size labels start at child 1, so child 0 is skipped
        // when picking S.
        waitFor { sizes = find(detail.window.decorView, PoqFormSectionTextView::class.java); sizes?.let { texts(it) }?.contains("S") == true }
        (1 until sizes!!.childCount).map { sizes!!.getChildAt(it) as TextView }.single { it.text == "S" }.performClick()
        // Gives the selection time to reach the add button before callers tap it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return detail
    }

    @Test
    fun aQuantityPickedGoesIntoTheAddToBag() {
        val detail = openDetailWithSizeS()
        val host = detail.supportFragmentManager.primaryNavigationFragment as NavHostFragment

        // The picker, a destination of the detail's graph, sets the product's quantity: 3.
        host.navController.navigate(app.R.id.quantityPickerDialogFragment, QuantityPickerArgs("P2001", 1, 6).toBundle())
        var picker: QuantityPickerDialogFragment? = null
        // The picker dialog must be showing before its views can be found.
        waitFor { picker = host.childFragmentManager.fragments.filterIsInstance<QuantityPickerDialogFragment>().singleOrNull(); picker?.dialog?.isShowing == true }
        val dialog = picker!!.requireDialog()
        dialog.findViewById<NumberPicker>(app.R.id.number_picker)!!.value = 3
        // Confirming applies the value 3 before add to bag is tapped.
        dialog.findViewById<Button>(app.R.id.positive_button)!!.performClick()

        find(detail.window.decorView, RbAddToCartButton::class.java)!!.performClick()
        // The bag count should become 3, the picked quantity, although add to bag was tapped only
        // once.
        waitFor { bagCount() == 3 }
        assertEquals(3, bagCount())
    }

    @Test
    fun afterAddToBagTheShellsBagBadgeShowsTheCount() {
        // The Shop tab of the new categories puts the cart menu in the shell's toolbar.
        AppResources.setSharedInstance(object : AppResources() {
            // Only this one id is forced true. Every other boolean falls back to the normal
            // lookup.
            override fun getBoolean(context: Context, booleanId: Int): Boolean =
                booleanId == app.application.R.bool.useNewProductListAndNewCategories || super.getBoolean(context, booleanId)
        })
        // Called for its setup before the shell is built. Its returned Intent is not used, because
        // the shell gets its own Intent on the next line.
        nextScreen()
        // secondItemId opens the shell on its second tab, where the cart menu is expected in the
        // toolbar.
        val intent = BottomNavigationActivity.createIntent(RuntimeEnvironment.getApplication(), PoqBottomNavigationView.secondItemId, false)
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, intent).setup().get()
        // Looked up again on each call, because the badge view is not there until the menu is
        // created.
        fun badge(): TextView? = shell.window.decorView.findViewById(app.R.id.cart_badge_count)
        waitFor { badge() != null }
        // The badge starts hidden while the bag is empty.
        assertEquals(View.GONE, badge()!!.visibility)

        val detail = openDetailWithSizeS()
        find(detail.window.decorView, RbAddToCartButton::class.java)!!.performClick()
        // One tap with quantity unchanged counts as 1.
        waitFor { bagCount() == 1 }
        // The detail is finished before the shell's badge is checked.
        detail.finish()
        // The badge must both become visible and read 1.
        waitFor { badge()!!.visibility == View.VISIBLE && badge()!!.text.toString() == "1" }
        // The Bag item opens the bag.
        shadowOf(shell).optionsMenu.findItem(app.R.id.cartItem).actionView!!.performClick()
        // Tapping the cart item's action view records a start of CartActivity on the shell.
        assertEquals(CartActivity::class.java.name, shadowOf(shell).nextStartedActivity.component!!.className)
    }

    /**
     * Depth-first search: it returns the view itself if it is of the type, otherwise the first
     * match among its children, or null.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }
}
