/*
 * Drives the web checkout under Robolectric, with WEB_CHECKOUT forced on, so goToPriceFilter
 * starts ZenvoVoActivity, whose WebView loads a page under /checkout/web/. The WebView runs no
 * script, so the tests read the page and its confirmation page over HTTP. They pull the
 * android.postMessage call out of the confirmation script with a regex and make that call on the
 * WebViewBridge the activity registered as "android". Each test then checks the server's request
 * log, and then the emptied bag or the order history and details. setUp must run before each test,
 * and tearDown restores the shared AppResources and stops Koin so nothing carries over.
 */
package app.checkout

import account.usecases.LoginUseCase
import accountdomain.Credentials
import android.content.Context
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.account.AndroidKeyStoreStandIn
import app.application.FeatureFlags
import app.cart.action.AddVoucherUseCase
import app.cart.action.AddToCartUseCase
import app.cart.model.AddToCartRequest
import app.cart.model.AddVoucherRequest
import app.navigation5.AppNavigator
import app.resources2.AppResources
import app.result2.Result
import app.start.Launch.await
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.texts
import app.start.Launch.waitFor
import backend.BackendServer
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivity
import com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivity
import com.obvador.platform.view.checkout.cart.ui.CartActivity
import com.obvador.platform.view.checkout.zenvovo.ui.ZenvoVoActivity
import java.net.URL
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
import org.robolectric.annotation.Config
import webview.bridge.WebViewBridge

/**
 * The web checkout (WEB_CHECKOUT on): the bag's checkout button opens ZenvoVoActivity, which loads
 * the stand-in's checkout page of the bag's session; the confirmation page's script posts the
 * order through the page's bridge (Robolectric's WebView runs no script: the test makes its call).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class WebCheckoutTest {

    /**
     * JUnit builds a fresh server and default catalogue for each test instance, so a test may edit
     * the catalogue before the app starts.
     */
    private val server = BackendServer(BackendServer.defaultCatalogue())

    @Before
    fun setUp() {
        server.start(BackendServer.DEFAULT_PORT)
        AndroidKeyStoreStandIn.install()
        // WEB_CHECKOUT always reads true, and every other flag falls through to the real value.
        // This is the opposite of NativeCheckoutTest's override.
        AppResources.setSharedInstance(object : AppResources() {
            override fun getBoolean(context: Context, booleanId: Int): Boolean =
                booleanId == FeatureFlags.WEB_CHECKOUT || super.getBoolean(context, booleanId)
        })
    }

    @After
    fun tearDown() {
        AppResources.setSharedInstance(AppResources())
        stopKoin()
        server.stop()
    }

    @Test
    fun theConfirmationPagePostsTheOrderAndEmptiesTheBag() {
        // Sets the delivery price of the catalogue's apps entry "1" to 4.0 before the app starts.
        // The checkout page's total then becomes 39 + 4.00 = 43.00.
        server.catalogue().getAsJsonObject("apps").getAsJsonObject("1").getAsJsonObject("shipping").addProperty("price", 4.0)
        select("GB")
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        val added = await(GlobalContext.get().get<AddToCartUseCase>().addToCart(AddToCartRequest("V2001-NAV-S", 1)).toObservable())
        assertTrue(added is Result.Success)
        // Here the navigator is bound to the bag activity, so the started intent is read from the
        // bag's queue, not the shell's.
        val bag = openBag(shell)
        // The bag's checkout goes to goToPriceFilter (BagNavigatorAdapter.openRating).
        GlobalContext.get().get<AppNavigator> { parametersOf(bag) }.goToPriceFilter(bag, 39f)
        val intent = shadowOf(bag).nextStartedActivity
        assertEquals(ZenvoVoActivity::class.java.name, intent.component!!.className)

        val checkout = Robolectric.buildActivity(ZenvoVoActivity::class.java, intent).setup().get()
        val webView = checkout.findViewById<WebView>(com.obvador.platform.view.webview.R.id.webScreenWebView)
        // The checkout URL may only be loaded after setup returns, so it is polled.
        waitFor { shadowOf(webView).lastLoadedUrl?.contains("/checkout/web/") == true }
        val page = shadowOf(webView).lastLoadedUrl!!
        // £39 and £4 delivery: the total shows with two decimals, as on the native page.
        assertTrue(URL(page).readText().let { it.contains("1 x Ribbed knit jumper (S)") && it.contains("Total 43.00 GBP") })
        // The checkout page posts nothing: no order yet.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(server.requests().any { it.startsWith("POST /checkout/web") })

        // The confirmation page's script, as the page would run it, then its Continue.
        val bridge = shadowOf(webView).getJavascriptInterface("android") as WebViewBridge
        // Captures the message name and its argument from the confirmation page's inline script.
        // The lazy group stops at the first "');", so the argument must not contain that sequence.
        val script = Regex("android.postMessage\\('(\\w+)', '(.*?)'\\);</script>").find(URL("$page/confirmation").readText())!!
        bridge.postMessage(script.groupValues[1], script.groupValues[2])
        // The order is posted to the checkout page's own path.
        waitFor { server.requests().contains("POST " + URL(page).path) }
        // Plays the confirmation page's Continue: a navigatetosuccess message with a null
        // argument, after which the activity is expected to finish.
        bridge.postMessage("navigatetosuccess", null)
        waitFor { checkout.isFinishing }

        // This openBag returns for an empty bag too, since it waits for either rows or the empty
        // screen.
        val emptied = openBag(shell)
        waitFor { emptied.requireViewById<View>(app.R.id.emptyScreen).visibility == View.VISIBLE }
    }

    // What the checkout did wrongly once: one case a point.

    @Test
    fun aMembersOrderJoinsTheHistoryAtWhatWasPaidUnderItsNumber() {
        select("GB")
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        assertTrue(await(GlobalContext.get().get<LoginUseCase>().login(Credentials("jane@example.com", "Secret123")).toObservable()) is Result.Success)
        assertTrue(await(GlobalContext.get().get<AddToCartUseCase>().addToCart(AddToCartRequest("V2001-NAV-S", 1)).toObservable()) is Result.Success)
        assertTrue(await(GlobalContext.get().get<AddVoucherUseCase>().addVoucher(AddVoucherRequest("SPRING")).toObservable()) is Result.Success)
        // The checkout of £39 less SPRING's 20%, plus £3.95 delivery; its confirmation page's number and script.
        val navigator = GlobalContext.get().get<AppNavigator> { parametersOf(shell) }
        // 31.2 is £39 less SPRING's 20%.
        navigator.goToPriceFilter(shell, 31.2f)
        val checkout = Robolectric.buildActivity(ZenvoVoActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        val webView = checkout.findViewById<WebView>(com.obvador.platform.view.webview.R.id.webScreenWebView)
        waitFor { shadowOf(webView).lastLoadedUrl?.contains("/checkout/web/") == true }
        // The confirmation page is served at the checkout URL plus /confirmation.
        val confirmation = URL(shadowOf(webView).lastLoadedUrl + "/confirmation").readText()
        // This is the number shown on the confirmation page. Both the post path and the order
        // details must carry it.
        val number = Regex("Your order number is (\\d+)\\.").find(confirmation)!!.groupValues[1]
        val script = Regex("android.postMessage\\('(\\w+)', '(.*?)'\\);</script>").find(confirmation)!!
        (shadowOf(webView).getJavascriptInterface("android") as WebViewBridge).postMessage(script.groupValues[1], script.groupValues[2])
        // The post path ends in the confirmation page's number, which ties the checkout to the
        // order it placed.
        waitFor { server.requests().contains("POST /checkout/web/$number") }

        // The history lists it at what was paid, with its name; its details show that number.
        navigator.goToGiftCard()
        val history = Robolectric.buildActivity(OrderHistoryActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        val orders = history.requireViewById<RecyclerView>(app.application.R.id.order_history_list)
        // Three rows in all. single requires exactly one of them to read Placed and throws
        // otherwise.
        waitFor { orders.childCount == 3 }
        val placed = (0 until 3).map { orders.getChildAt(it) }.single { texts(it).contains("Placed") }
        // £35.15 is 31.20 + 3.95 delivery, the amount paid rather than the £39 list price.
        assertTrue(texts(placed).containsAll(listOf("Jane Doe", "£35.15")))
        placed.performClick()
        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java, shadowOf(history).nextStartedActivity).setup().get()
        // android.R.id.content is the whole content view, so the number may appear anywhere on the
        // details screen.
        waitFor { texts(details.requireViewById(android.R.id.content)).contains(number) }
    }

    @Test
    fun theOrderOfAnAccountWithNoAddressShowsNoNull() {
        // Jane without a saved address: her order goes to her name alone.
        server.catalogue().getAsJsonArray("accounts")[0].asJsonObject.remove("addresses")
        select("GB")
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        assertTrue(await(GlobalContext.get().get<LoginUseCase>().login(Credentials("jane@example.com", "Secret123")).toObservable()) is Result.Success)
        assertTrue(await(GlobalContext.get().get<AddToCartUseCase>().addToCart(AddToCartRequest("V2001-NAV-S", 1)).toObservable()) is Result.Success)
        val navigator = GlobalContext.get().get<AppNavigator> { parametersOf(shell) }
        // 42.95 is £39 + £3.95 delivery, with no voucher this time.
        navigator.goToPriceFilter(shell, 42.95f)
        val checkout = Robolectric.buildActivity(ZenvoVoActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        val webView = checkout.findViewById<WebView>(com.obvador.platform.view.webview.R.id.webScreenWebView)
        waitFor { shadowOf(webView).lastLoadedUrl?.contains("/checkout/web/") == true }
        val script = Regex("android.postMessage\\('(\\w+)', '(.*?)'\\);</script>").find(URL(shadowOf(webView).lastLoadedUrl + "/confirmation").readText())!!
        (shadowOf(webView).getJavascriptInterface("android") as WebViewBridge).postMessage(script.groupValues[1], script.groupValues[2])
        // Any post under /checkout/web/ will do, since this test does not read the order number.
        waitFor { server.requests().any { it.startsWith("POST /checkout/web/") } }

        // The order's details: its addresses hold her name, and no "null".
        navigator.goToGiftCard()
        val history = Robolectric.buildActivity(OrderHistoryActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        val orders = history.requireViewById<RecyclerView>(app.application.R.id.order_history_list)
        waitFor { orders.childCount == 3 }
        (0 until 3).map { orders.getChildAt(it) }.single { texts(it).contains("Placed") }.performClick()
        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java, shadowOf(history).nextStartedActivity).setup().get()
        // Waits for an address line starting with the account holder's name, then checks the whole
        // screen for the text "null".
        waitFor { texts(details.requireViewById(android.R.id.content)).any { it.startsWith("Jane Doe") } }
        assertTrue(texts(details.requireViewById(android.R.id.content)).none { it.contains("null") })
    }

    private fun openBag(shell: RbBottomNavigationActivity): CartActivity {
        GlobalContext.get().get<AppNavigator> { parametersOf(shell) }.goToAccount(shell)
        val bag = Robolectric.buildActivity(CartActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        // Done when the adapter holds items or when the empty screen shows, so a bag emptied by an
        // order does not stall it.
        waitFor { (bag.requireViewById<RecyclerView>(app.R.id.recyclerView).adapter?.itemCount ?: 0) > 0 ||
            bag.requireViewById<View>(app.R.id.emptyScreen).visibility == View.VISIBLE }
        return bag
    }
}
