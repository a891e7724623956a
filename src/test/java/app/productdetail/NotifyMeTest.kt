/*
 * Covers notify-me on the product detail screen against a local BackendServer. Choosing an
 * out-of-stock size turns the add button into Notify me, that button opens NotifyMeFragment, and
 * submitting an email sends a POST that the server records. openNotifyMe builds the screen and
 * returns the form's view, and submit fills the email field and taps the form's button. The form
 * tests use these two in that order, while the size-sheet test builds its screens directly. The
 * server's request logs show what the app sent, or that it sent nothing for an invalid email.
 */
package app.productdetail

import account.usecases.LoginUseCase
import accountdomain.Credentials
import android.os.Looper
import app.account.AndroidKeyStoreStandIn
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.result2.Result
import app.start.Launch.await
import app.start.Launch.select
import app.start.Launch.texts
import app.start.Launch.waitFor
import backend.BackendServer
import com.obvador.app.client.presentation.account.inputform.RbEmailTextInputLayout
import com.obvador.app.client.presentation.formselection.addtocart.ui.RbAddToCartButton
import com.obvador.app.client.presentation.product.notifyme.ui.NotifyMeFragment
import com.obvador.platform.view.product.detail.ui.ProductDetailActivity
import com.obvador.platform.view.formselection.form.picker.view.listtext.ui.PoqMelnoZaTextBottomSheetFragment
import com.obvador.platform.view.formselection.form.text.ui.PoqFormSectionTextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * An out-of-stock size tapped on the detail screen (or a one-size product out of stock) turns Add
 * to bag into Notify me, which opens the notify-me form (NotifyMeFragment through
 * product_detail_navigation); its email goes to the stand-in's POST notifyme. The size sheet
 * offers no out-of-stock size.
 */
@RunWith(RobolectricTestRunner::class)
class NotifyMeTest {

    private val server = BackendServer(BackendServer.defaultCatalogue())

    @Before
    fun setUp() {
        server.start(BackendServer.DEFAULT_PORT)
        select("GB")
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /** The form for the jumper's Navy L (out of stock), opened from the detail's button. */
    private fun openNotifyMe(): View {
        val intent = ProductDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "P2001", "L2001", "test", null, false)
        val detail = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()
        // The NavHostFragment. The notify-me form is looked up among its child fragments below.
        val host = detail.supportFragmentManager.primaryNavigationFragment!!
        // A tap on the size row's L, out of stock, chooses it.
        var sizes: PoqFormSectionTextView? = null
        // Waits for the size row to offer L. The row's size labels start at child 1, so child 0 is
        // skipped when picking. The L is asserted enabled, so an out-of-stock size can still be
        // chosen here.
        waitFor { sizes = find(detail.window.decorView, PoqFormSectionTextView::class.java); sizes?.let { texts(it) }?.contains("L") == true }
        (1 until sizes!!.childCount).map { sizes!!.getChildAt(it) as TextView }.single { it.text == "L" }
            .also { assertTrue(it.isEnabled) }.performClick()
        var button: RbAddToCartButton? = null
        // The button reads Notify me only once the out-of-stock L is chosen. It must also be
        // enabled before the click can act.
        waitFor { button = find(detail.window.decorView, RbAddToCartButton::class.java); button?.text == "Notify me" && button!!.isEnabled }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the binding hands the selection to the button
        button!!.performClick()
        var form: View? = null
        // The form is a NotifyMeFragment child of the host, and its view is what gets returned.
        waitFor { form = host.childFragmentManager.fragments.filterIsInstance<NotifyMeFragment>().singleOrNull()?.view; form != null }
        // Lets queued main-thread work run before the caller reads or fills the form.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return form!!
    }

    private fun submit(form: View, email: String) {
        // setText replaces whatever the field held, including any prefilled address.
        find(form, RbEmailTextInputLayout::class.java)!!.editText!!.setText(email)
        form.findViewById<Button>(com.revolutionbeauty.revolutionbeauty.R.id.notify_me_button)!!.performClick()
    }

    @Test
    fun theEmailIsSentForTheOutOfStockSizeAndTheConfirmationShows() {
        // Installed before the login lookup. The guest test does neither, so its form has no
        // customer behind it.
        AndroidKeyStoreStandIn.install()
        val login = GlobalContext.get().get<LoginUseCase>()
        // With a customer logged in, the form starts with that customer's email, as checked two
        // lines down.
        assertTrue(await(login.login(Credentials("jane@example.com", "Secret123")).toObservable()) is Result.Success)
        val form = openNotifyMe()
        // The product, and the logged-in customer's email to start with.
        assertTrue(texts(form).containsAll(listOf("Obvador", "Ribbed knit jumper", "jane@example.com")))
        // The typed address differs from the prefilled one, so the recorded request proves the
        // typed value is the one sent.
        submit(form, "jo@example.com")
        waitFor { server.notifyMeRequests().isNotEmpty() }
        // single fails if the form sent more than one request.
        val request = server.notifyMeRequests().single()
        // pid is the variant id of the chosen size, not the product id P2001.
        assertEquals(listOf("jo@example.com", "V2001-NAV-L"), listOf(request.get("email").asString, request.get("pid").asString))
        var message: TextView? = null
        // Reads the message only from the latest dialog and only while it is showing, through the
        // standard android message view.
        waitFor { message = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(android.R.id.message); message != null }
        assertEquals("We'll email you when this size is back in stock.", message!!.text.toString())
        // NotifyMeUseCase saves the product to the wishlist v3's ids, whichever wishlist is shown.
        waitFor { server.requests().contains("POST /wishlist/ids") }
    }

    @Test
    fun theSizeSheetOffersNoOutOfStockSizeAndAOneSizeProductOutOfStockOffersNotifyMe() {
        val intent = ProductDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "P2001", "L2001", "test", null, false)
        val detail = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()
        val host = detail.supportFragmentManager.primaryNavigationFragment!!
        waitFor { find(detail.window.decorView, PoqFormSectionTextView::class.java)?.let { texts(it) }?.contains("L") == true }
        // Lets pending binding reach the button before it is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // No size has been chosen, so this tap opens the size sheet instead of acting on a size.
        find(detail.window.decorView, RbAddToCartButton::class.java)!!.performClick()
        var rows: RecyclerView? = null
        // The sheet's RecyclerView must have bound all three size rows before they are read by
        // index.
        waitFor { rows = host.childFragmentManager.fragments.filterIsInstance<PoqMelnoZaTextBottomSheetFragment>().singleOrNull()?.view?.let { find(it, RecyclerView::class.java) }; rows?.childCount == 3 }
        // L is listed but disabled, so the sheet cannot choose the out-of-stock size, while S and
        // M stay enabled.
        waitFor { (0 until 3).map { rows!!.getChildAt(it) as TextView }.associate { it.text.toString() to it.isEnabled } == mapOf("S" to true, "M" to true, "L" to false) }

        // A one-size product that is out of stock shows Notify me, enabled, with no size tapped at
        // all.
        val dress = ProductDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "P2010", "L2010", "test", null, false)
        val other = Robolectric.buildActivity(ProductDetailActivity::class.java, dress).setup().get()
        waitFor { find(other.window.decorView, RbAddToCartButton::class.java)?.let { it.text == "Notify me" && it.isEnabled } == true }
    }

    @Test
    fun aGuestsEmailIsSent() {
        // No login happens in this test, so the email is submitted as a guest's.
        val form = openNotifyMe()
        submit(form, "guest@example.com")
        waitFor { server.notifyMeRequests().isNotEmpty() }
        assertEquals("guest@example.com", server.notifyMeRequests().single().get("email").asString)
    }

    @Test
    fun anInvalidEmailIsRefusedBeforeAnyRequest() {
        val form = openNotifyMe()
        submit(form, "not-an-email")
        // Half a second of main-looper time gives any request a chance to be made, so the absence
        // checked below is meaningful.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The email input layout carries the validation error.
        assertNotNull(find(form, RbEmailTextInputLayout::class.java)!!.error)
        // The request log holds method-and-path strings. POST /notifyme missing from it means the
        // form sent nothing.
        assertFalse(server.requests().contains("POST /notifyme"))
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }
}
