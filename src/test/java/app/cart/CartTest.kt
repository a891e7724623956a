/*
 * Opens the bag screen against a local BackendServer and checks what it lists and totals. It also
 * checks how the bag handles vouchers, quantity edits, removal, the shipping and pay-later
 * banners, the checkout button, the gift offer and loyalty redemptions. Every test goes through
 * openBag, which selects GB, builds the home shell and optionally logs in. openBag then adds each
 * line through the use case, builds the bag from goToAccount's intent, and waits until more rows
 * are drawn than lines were added. Assertions read rendered text through texts, so they depend on
 * rows being laid out. server.requests() confirms which calls reached the backend.
 */
package app.cart

import account.usecases.LoginUseCase
import accountdomain.Credentials
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.account.AndroidKeyStoreStandIn
import app.cart.action.AddToCartUseCase
import app.cart.model.AddToCartRequest
import app.navigation5.AppNavigator
import app.result2.Result
import app.start.Launch.await
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.texts
import app.start.Launch.waitFor
import backend.BackendServer
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity
import com.obvador.app.client.presentation.cart.jallanix.RbJallaNixBannerView
import com.obvador.app.client.presentation.cart.klarnapay.RbKlarnaPayBannerView
import com.obvador.app.client.presentation.cart.shipping.RbShippingView
import com.obvador.platform.view.checkout.cart.ui.CartActivity
import com.obvador.platform.view.checkout.zenvovo.ui.ZenvoVoActivity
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The bag (CartActivity), opened by the navigator's goToAccount from the home shell, over the
 * session's bag on the stand-in backend, filled through the app's add-to-bag use case. The GB
 * app's setup turns vouchers on (isVouchersEnabled).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // a bag row is some 350 px high and the checkout panel some 450: the default 470dp screen holds neither
class CartTest {

    /**
     * A fresh server per test instance, so the bag starts empty for each test.
     */
    private val server = BackendServer(BackendServer.defaultCatalogue())

    @Before
    fun setUp() {
        server.start(BackendServer.DEFAULT_PORT)
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun tearDown() {
        // Stops Koin so the next test's start can register its modules again, then frees the fixed
        // port.
        stopKoin()
        server.stop()
    }

    @Test
    fun theBagListsItsItemsAndTotalAndTakesAndDropsAVoucher() {
        // 2 jumpers at £39 and 1 pair of trousers at £45. The rows show £78.00 and £45.00, and the
        // panel shows 3 items and £123.00.
        val bag = openBag("V2001-NAV-S" to 2, "V2002-BLK-10" to 1)
        val rows = texts(rows(bag))
        assertTrue(rows.containsAll(listOf("Ribbed knit jumper", "S", "£78.00", "Wide-leg trousers", "10", "£45.00")))
        // Only rows with a quantity field count, in list order: the jumper's 2, then the trousers'
        // 1.
        assertEquals(listOf("2", "1"), quantities(bag))
        assertTrue(panel(bag).containsAll(listOf("3 items", "£123.00")))

        applyVoucher(bag, "SPRING")
        // SPRING takes 20% off: £123.00 × 0.8 = £98.40. The code also appears as its own row.
        waitFor { panel(bag).contains("£98.40") && texts(rows(bag)).contains("SPRING") }
        // The delete button sits inside the voucher's own row, found by its code.
        rowWith(bag, "SPRING").requireViewById<View>(app.R.id.voucher_delete).performClick()
        waitFor { panel(bag).contains("£123.00") && !texts(rows(bag)).contains("SPRING") }
        // containsAll ignores order and any other requests. It only proves both calls were made.
        assertTrue(server.requests().containsAll(listOf("POST /cart/vouchers", "DELETE /cart/vouchers/SPRING")))
    }

    @Test
    fun anInvalidVoucherQuantityChangesAndTheEmptyBag() {
        val bag = openBag("V2001-NAV-S" to 1)
        applyVoucher(bag, "BOGUS")
        // The rejection comes back from the backend and is shown as a dialog, so the test waits
        // for it.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("The code BOGUS is not valid."))
        ShadowDialog.getLatestDialog().dismiss()

        // Edit, one more, Done: the backend recomputes the totals.
        shadowOf(bag).clickMenuItem(app.R.id.action_edit)
        rowWith(bag, "Ribbed knit jumper").requireViewById<View>(app.R.id.quantity_increase).performClick()
        shadowOf(bag).clickMenuItem(app.R.id.action_done)
        // 1 + 1 = 2 jumpers at £39 gives £78.00. The total changes only after Done sends the PUT.
        waitFor { panel(bag).containsAll(listOf("2 items", "£78.00")) }
        assertTrue(server.requests().contains("PUT /cart"))

        // Edit, remove, Done: the bag is empty.
        shadowOf(bag).clickMenuItem(app.R.id.action_edit)
        rowWith(bag, "Ribbed knit jumper").requireViewById<View>(app.R.id.view_checkout_item).performClick()
        shadowOf(bag).clickMenuItem(app.R.id.action_done)
        // Once the bag is empty, the empty state shows and the checkout panel is hidden.
        waitFor { bag.requireViewById<View>(app.R.id.emptyScreen).visibility == View.VISIBLE }
        assertTrue(texts(bag.requireViewById(app.R.id.emptyScreen)).contains("Your bag is empty."))
        assertEquals(View.GONE, bag.requireViewById<View>(app.R.id.checkoutPanel).visibility)
    }

    @Test
    fun theBagShowsShippingAndThePayLaterBanners() {
        // £39 is under the GB app's £50 free-shipping line; the banners split the total in 4 and in 3.
        val bag = openBag("V2001-NAV-S" to 1)
        // £39 / 4 = £9.75 and £39 / 3 = £13.00, next to the £3.95 standard delivery.
        waitFor { panel(bag).containsAll(listOf("Standard delivery", "£3.95", "Or 4 payments of £9.75", "Or 3 payments of £13.00 with Klarna")) }
        val panel = bag.requireViewById<ViewGroup>(app.R.id.checkoutPanel)
        // The recursive find locates each banner type anywhere under the panel. The !! fails if a
        // banner is absent, and the assert checks it is also visible.
        listOf(RbShippingView::class.java, RbJallaNixBannerView::class.java, RbKlarnaPayBannerView::class.java)
            .forEach { assertEquals(View.VISIBLE, find(panel, it)!!.visibility) }
    }

    @Test
    fun theCheckoutButtonOpensTheCheckout() {
        // The panel's button, through BagNavigatorAdapter.openRating → goToPriceFilter (WEB_CHECKOUT is on).
        val bag = openBag("V2001-NAV-S" to 1)
        bag.requireViewById<View>(app.R.id.checkout_panel_button).performClick()
        var next: android.content.Intent? = null
        // The start may happen after the click returns. The first non-null intent is kept because
        // nextStartedActivity removes it from the queue.
        waitFor { next = next ?: shadowOf(bag).nextStartedActivity; next != null }
        assertEquals(ZenvoVoActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun aBagOverTheThresholdOffersTheGiftPicker() {
        // 3 × £39 passes the GB app's £100 gift threshold: the offer's dialog, Choose gift, the picker.
        val bag = openBag("V2001-NAV-S" to 3)
        // 3 × £39 = £117, over £100, so the offer dialog opens on its own once the bag loads.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(app.R.id.alertSubmitButton)!!.performClick()
        val gifts = { bag.findViewById<RecyclerView>(app.R.id.select_free_gift_gifts_list) }
        // childCount counts laid-out rows only, so the list is awaited until both gifts are drawn.
        waitFor { (gifts()?.childCount ?: 0) == 2 }
        assertEquals(listOf("Cotton shirt", "Knitted cardigan"), texts(gifts()!!))

        // The second row is Knitted cardigan, the gift picked.
        gifts()!!.getChildAt(1).performClick()
        bag.requireViewById<View>(app.R.id.add_gift_to_cart_button).performClick()
        // Added: the picker closes back to the bag.
        waitFor { bag.findViewById<View>(app.R.id.cart_select_gift_view) == null }
        // One POST from openBag's jumpers and one for the chosen gift.
        assertEquals(2, server.requests().count { it == "POST /cart/items" })
    }

    @Test
    fun aMemberRedeemsALoyaltyRewardAndCancelsIt() {
        // Jane's 450 points pay for the £2 reward: the loyalty row lists it before the jumper.
        val bag = openBag("V2001-NAV-S" to 1, user = Credentials("jane@example.com", "Secret123"))
        // The reward's row comes from the logged-in member's loyalty data, so it is awaited
        // separately from the bag.
        waitFor { texts(rows(bag)).contains("£2 off · 200") }
        rowWith(bag, "£2 off · 200").requireViewById<View>(app.R.id.redemption_action).performClick()
        // Redeeming takes £2 off £39.00, giving £37.00. The row then shows the reward with a
        // Cancel action.
        waitFor { panel(bag).contains("£37.00") && texts(rows(bag)).containsAll(listOf("£2 off", "Cancel")) }
        assertTrue(server.requests().contains("POST /loyalty/points/redeem"))

        rowWith(bag, "Cancel").requireViewById<View>(app.R.id.redemption_action).performClick()
        // Cancelling restores the £39.00 total and removes the Cancel action.
        waitFor { panel(bag).contains("£39.00") && !texts(rows(bag)).contains("Cancel") }
        assertTrue(server.requests().contains("POST /loyalty/points/cancel"))
    }

    // What the bag showed wrongly once: one case a point.

    @Test
    fun theVouchersTitleRowShowsItsHeading() {
        val bag = openBag("V2001-NAV-S" to 1)
        applyVoucher(bag, "SPRING")
        // Applied: the vouchers' title row stands above it.
        waitFor { bag.findViewById<View>(app.R.id.promo_voucher_title) != null }
        assertEquals("Promo codes", bag.requireViewById<android.widget.TextView>(app.R.id.promo_voucher_title).text.toString())
    }

    @Test
    fun aBagThatHoldsItsGiftIsOfferedNone() {
        // Over the £100 threshold with the offer's gift in it (added as the picker adds it): no offer.
        val bag = openBag("V2001-NAV-S" to 3, "P2003" to 1)
        // 3 × £39 + the gift = £117.00 over 4 items, so the gift line adds nothing to the total.
        waitFor { panel(bag).containsAll(listOf("4 items", "£117.00")) }
        // Advances the main looper by half a second, so any delayed offer dialog would have
        // appeared before the check.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        // Passes both when no dialog was ever created and when the latest one is closed.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
    }

    @Test
    fun aVoucherAppliedWhileEditingLeavesDoneInTheToolbar() {
        val bag = openBag("V2001-NAV-S" to 1)
        shadowOf(bag).clickMenuItem(app.R.id.action_edit)
        // The bag reloads under the edit: its loading states change, and the toolbar is redrawn.
        applyVoucher(bag, "SPRING")
        // £39 × 0.8 = £31.20 once SPRING is applied.
        waitFor { panel(bag).contains("£31.20") }
        // Drains pending main-thread work so the toolbar menu's redraw has run before its items
        // are read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val menu = bag.requireViewById<androidx.appcompat.widget.Toolbar>(app.R.id.toolbar).menu
        assertTrue(menu.findItem(app.R.id.action_done).isVisible)
        assertFalse(menu.findItem(app.R.id.action_edit).isVisible)
    }

    /** The home shell after the start (with [user] logged in); the lines added to the session's bag; the bag as goToAccount opens it. */
    private fun openBag(vararg lines: Pair<String, Int>, user: Credentials? = null): CartActivity {
        select("GB")
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        // A failed login fails the test here, rather than showing up later as a missing loyalty
        // row.
        user?.let { assertTrue(await(GlobalContext.get().get<LoginUseCase>().login(it).toObservable()) is Result.Success) }
        // Each line is awaited in turn, so the session's bag holds all of them before the bag
        // screen opens.
        lines.forEach { (variantId, quantity) ->
            val added = await(GlobalContext.get().get<AddToCartUseCase>().addToCart(AddToCartRequest(variantId, quantity)).toObservable())
            assertTrue(added is Result.Success)
        }
        GlobalContext.get().get<AppNavigator> { parametersOf(shell) }.goToAccount(shell)
        val intent = shadowOf(shell).nextStartedActivity
        assertEquals(CartActivity::class.java.name, intent.component!!.className)
        val bag = Robolectric.buildActivity(CartActivity::class.java, intent).setup().get()
        // Waits for more rows than lines because the bag also lists rows other than items, such as
        // the voucher input. Both the adapter's count and the laid-out children must pass that,
        // since texts reads only laid-out views.
        waitFor { (rows(bag).adapter?.itemCount ?: 0) > lines.size && rows(bag).childCount > lines.size }
        return bag
    }

    private fun rows(bag: CartActivity) = bag.requireViewById<RecyclerView>(app.R.id.recyclerView)

    /**
     * first throws when no laid-out row shows the text, which fails the test at that point.
     */
    private fun rowWith(bag: CartActivity, text: String): View =
        (0 until rows(bag).childCount).map { rows(bag).getChildAt(it) }.first { texts(it).contains(text) }

    /**
     * Rows without a quantity_value view, such as the voucher row, are skipped by mapNotNull.
     */
    private fun quantities(bag: CartActivity) = (0 until rows(bag).childCount)
        .mapNotNull { rows(bag).getChildAt(it).findViewById<android.widget.TextView>(app.R.id.quantity_value)?.text?.toString() }

    private fun panel(bag: CartActivity) = texts(bag.requireViewById<View>(app.R.id.checkoutPanel))

    /**
     * Finds the voucher row by its Apply label, types the code into the input and submits it. The
     * result arrives asynchronously.
     */
    private fun applyVoucher(bag: CartActivity, code: String) {
        val row = rowWith(bag, "Apply")
        row.requireViewById<com.google.android.material.textfield.TextInputLayout>(app.R.id.view_voucher_input).editText!!.setText(code)
        row.requireViewById<View>(app.R.id.view_voucher_submit).performClick()
    }

    /**
     * Depth-first search: returns the view itself if it is of the type, else the first match among
     * its descendants, or null.
     */
    private fun find(view: View, type: Class<out View>): View? = if (type.isInstance(view)) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), type) } }
}
