/*
 * Drives the native checkout end to end under Robolectric, with the WEB_CHECKOUT flag forced off.
 * Each test starts the GB app against a local BackendServer, fills the bag through Koin-resolved
 * use cases, calls goToPriceFilter and builds the CheckoutV2Activity it starts. Robolectric's
 * WebView fetches and runs nothing, so the test reads the checkout page over HTTP itself and posts
 * the order form. It then plays the WebView's callbacks in the order a real page produces them:
 * page started, then title, then the two script results. Assertions read the activity's views, the
 * server's request log and its stored catalogue, while setUp and tearDown fence the shared
 * AppResources and Koin state around each test.
 */
package app.checkout

import account.usecases.LoginUseCase
import accountdomain.Credentials
import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.TextView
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
import com.obvador.app.platform.view.checkout.CheckoutV2Activity
import com.obvador.platform.view.checkout.cart.ui.CartActivity
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

/**
 * The native checkout (WEB_CHECKOUT off): the bag's checkout opens CheckoutV2Activity, which hands
 * the bag over (the stand-in's cart transfer) and loads its checkout page; on the confirmation page
 * (the GB app's checkoutCompleteUrl) the page's scripts give the order's cost and number, the order
 * is reported to the backend and the order confirmation shows it. Robolectric's WebView loads and
 * runs nothing: the test fetches the pages and answers the scripts as the page would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class NativeCheckoutTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own server over a fresh
     * default catalogue, which the order tests later read back.
     */
    private val server = BackendServer(BackendServer.defaultCatalogue())

    @Before
    fun setUp() {
        // The port is fixed, so the server must be stopped in tearDown before the next test can
        // start it again.
        server.start(BackendServer.DEFAULT_PORT)
        AndroidKeyStoreStandIn.install()
        // Replaces the process-wide AppResources. WEB_CHECKOUT always reads false, and every other
        // flag falls through to the real value. With the flag off, goToPriceFilter starts
        // CheckoutV2Activity, as the assertion below checks.
        AppResources.setSharedInstance(object : AppResources() {
            override fun getBoolean(context: Context, booleanId: Int): Boolean =
                booleanId != FeatureFlags.WEB_CHECKOUT && super.getBoolean(context, booleanId)
        })
    }

    @After
    fun tearDown() {
        // Puts a plain AppResources back so the forced flag cannot leak into another test class in
        // the same process.
        AppResources.setSharedInstance(AppResources())
        // Clears the global Koin context that GlobalContext.get() reads, so the next test resolves
        // its use cases and navigators anew.
        stopKoin()
        server.stop()
    }

    @Test
    fun theConfirmationPageShowsTheOrderAndEmptiesTheBag() {
        select("GB")
        // setup() takes the activity nextScreen() names through create, start and resume. It is
        // the context the navigator works from, and the source of the intents read below.
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        // await blocks until the use case's single result arrives. A failed add would otherwise
        // surface only later, as a checkout page without the item.
        val added = await(GlobalContext.get().get<AddToCartUseCase>().addToCart(AddToCartRequest("V2001-NAV-S", 1)).toObservable())
        assertTrue(added is Result.Success)
        // The bag's checkout goes to goToPriceFilter (BagNavigatorAdapter.openRating).
        GlobalContext.get().get<AppNavigator> { parametersOf(shell) }.goToPriceFilter(shell, 39f)
        // Robolectric queues started intents, and nextStartedActivity pops the oldest one, so each
        // navigation's intent must be read once and in order.
        val intent = shadowOf(shell).nextStartedActivity
        assertEquals(CheckoutV2Activity::class.java.name, intent.component!!.className)

        val checkout = Robolectric.buildActivity(CheckoutV2Activity::class.java, intent).setup().get()
        val webView = checkout.findViewById<WebView>(app.R.id.checkoutWebView)
        // The transfer URL may only be loaded after setup returns, so it is polled rather than
        // read at once.
        waitFor { shadowOf(webView).lastLoadedUrl?.contains("/checkout/transfer/") == true }
        val pageUrl = URL(shadowOf(webView).lastLoadedUrl!!)
        // The WebView fetches nothing, so the page's HTML is read straight from the server at the
        // URL the activity loaded.
        val page = pageUrl.readText()
        assertTrue(page.contains("1 x Ribbed knit jumper"))

        // The checkout page is no confirmation: none of its scripts runs.
        shadowOf(webView).webViewClient.onPageStarted(webView, pageUrl.toString(), null)
        shadowOf(webView).webChromeClient!!.onReceivedTitle(webView, "Checkout")
        // This stays null only if the activity evaluated no script for a page that is not the
        // confirmation page.
        assertNull(shadowOf(webView).lastEvaluatedJavascript)

        // Place order: the page's form posts to the confirmation page, which the WebView shows.
        val orderId = Regex("name=\"orderId\" value=\"(\\d+)\"").find(page)!!.groupValues[1]
        // Resolving an absolute path against pageUrl keeps its scheme, host and port and replaces
        // the whole path.
        val confirmationUrl = URL(pageUrl, "/checkout/transfer/confirmation").toString()
        // This is the same form post that Place order makes. The response is the confirmation HTML
        // the WebView would show.
        val confirmation = post(confirmationUrl, "orderId=$orderId")
        shadowOf(webView).webViewClient.onPageStarted(webView, confirmationUrl, null)
        // The title is taken from the confirmation page's own title element, so the activity sees
        // what a real WebView would report.
        shadowOf(webView).webChromeClient!!.onReceivedTitle(webView, Regex("<title>(.*?)</title>").find(confirmation)!!.groupValues[1])
        // The page's scripts, one after the other: its cost summary, then its order number.
        val summary = Regex("var orderSummary = (.*?);").find(confirmation)!!.groupValues[1]
        // evaluateJavascript hands its callback the result as JSON, so a string result arrives
        // quoted, and JSONObject.quote wraps the summary the same way. The second answer reaches a
        // different callback only because the activity evaluates the order-number script after it
        // has handled the summary.
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue(JSONObject.quote(summary))
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue("\"$orderId\"")

        waitFor { checkout.requireViewById<View>(app.R.id.orderConfirmation).visibility == View.VISIBLE }
        assertEquals("Order number $orderId", checkout.requireViewById<TextView>(app.R.id.orderConfirmationNumber).text.toString())
        // 42.95 is the £39 item plus £3.95 delivery, the same total the cost summary carries in
        // theCheckoutAndTheOrderCarryTheBagsDelivery.
        assertEquals("Total 42.95", checkout.requireViewById<TextView>(app.R.id.orderConfirmationTotal).text.toString())
        // The report to the backend is checked through the request log, once the confirmation view
        // is showing.
        assertTrue(server.requests().contains("POST /checkout/transfer/complete"))

        // Continue returns to the home shell; the bag is empty.
        checkout.requireViewById<View>(app.R.id.orderConfirmationContinue).performClick()
        assertEquals(RbBottomNavigationActivity::class.java.name, shadowOf(checkout).nextStartedActivity.component!!.className)
        // goToAccount is the call whose started intent opens CartActivity here. The bag is
        // reopened to show that the order emptied it.
        GlobalContext.get().get<AppNavigator> { parametersOf(shell) }.goToAccount(shell)
        val bag = Robolectric.buildActivity(CartActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        // The test waits on the empty-bag view rather than on rows, since an empty bag lays out no
        // rows.
        waitFor { bag.requireViewById<View>(app.R.id.emptyScreen).visibility == View.VISIBLE }
    }

    // What the checkout did wrongly once: one case a point.

    @Test
    fun theOrderSummaryCarriesTheBagsDiscount() {
        select("GB")
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        assertTrue(await(GlobalContext.get().get<AddToCartUseCase>().addToCart(AddToCartRequest("V2001-NAV-S", 1)).toObservable()) is Result.Success)
        assertTrue(await(GlobalContext.get().get<AddVoucherUseCase>().addVoucher(AddVoucherRequest("SPRING")).toObservable()) is Result.Success)
        // 31.2 is £39 less SPRING's 20%: 39 × 0.8 = 31.2.
        GlobalContext.get().get<AppNavigator> { parametersOf(shell) }.goToPriceFilter(shell, 31.2f)
        val checkout = Robolectric.buildActivity(CheckoutV2Activity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        val webView = checkout.findViewById<WebView>(app.R.id.checkoutWebView)
        waitFor { shadowOf(webView).lastLoadedUrl?.contains("/checkout/transfer/") == true }
        val pageUrl = URL(shadowOf(webView).lastLoadedUrl!!)
        val orderId = Regex("name=\"orderId\" value=\"(\\d+)\"").find(pageUrl.readText())!!.groupValues[1]
        // The confirmation page's cost summary: SPRING's 20% of £39 off, then £3.95 delivery.
        val confirmation = post(URL(pageUrl, "/checkout/transfer/confirmation").toString(), "orderId=$orderId")
        // The summary literal is parsed as JSON so its fields can be read by name.
        val summary = JSONObject(Regex("var orderSummary = (.*?);").find(confirmation)!!.groupValues[1])
        // Worked through: discount 39 × 0.2 = 7.80, and total 39 − 7.80 + 3.95 delivery = 35.15.
        assertEquals(listOf("35.15 GBP", "7.80 GBP"), listOf(summary.getString("total"), summary.getString("discount")))
    }

    @Test
    fun anOrderLeavesNoVoucherOrRewardOnTheNextBag() {
        // Jane redeems her £2 reward in the bag and applies SPRING, then checks out.
        val shell = janesShell("V2001-NAV-S")
        assertTrue(await(GlobalContext.get().get<AddVoucherUseCase>().addVoucher(AddVoucherRequest("SPRING")).toObservable()) is Result.Success)
        val bag = openBag(shell)
        waitFor { texts(rows(bag)).contains("£2 off · 200") }
        // Clicks the reward row's redemption action. The row then showing Cancel marks the reward
        // as redeemed for this bag.
        rowWith(bag, "£2 off · 200").requireViewById<View>(app.R.id.redemption_action).performClick()
        waitFor { texts(rows(bag)).contains("Cancel") }
        // placeOrder runs the whole checkout until the confirmation view shows. After that, the
        // bag's voucher and reward should be gone.
        placeOrder(shell)
        // The next bag starts anew: no voucher, no reward redeemed (her 250 points offer it again), no discount.
        assertTrue(await(GlobalContext.get().get<AddToCartUseCase>().addToCart(AddToCartRequest("V2002-BLK-10", 1)).toObservable()) is Result.Success)
        val next = openBag(shell)
        // The £2 row appearing again means the points were not spent on the new bag. -£0.00 in the
        // checkout panel means no discount carried over.
        waitFor { texts(rows(next)).contains("£2 off · 200") && texts(next.requireViewById(app.R.id.checkoutPanel)).contains("-£0.00") }
        // Neither a Cancel button, which would mean a reward is still redeemed, nor a SPRING row
        // may remain.
        assertFalse(texts(rows(next)).any { it == "Cancel" || it == "SPRING" })
    }

    @Test
    fun theCheckoutAndTheOrderCarryTheBagsDelivery() {
        // £39 is under the GB app's £50 free-delivery line: the bag shows £3.95 delivery.
        val (page, summary) = placeOrder(janesShell("V2001-NAV-S"))
        // The checkout page itself already shows 39 + 3.95 = 42.95.
        assertTrue(page.contains("Total 42.95 GBP"))
        assertEquals(listOf("42.95 GBP", "3.95 GBP"), listOf(summary.getString("total"), summary.getString("delivery")))
        // Reads the order as the server stored it: the last order of the catalogue's first
        // account.
        val order = server.catalogue().getAsJsonArray("accounts")[0].asJsonObject.getAsJsonArray("orders").last().asJsonObject
        // A delta of 0.0 means the stored delivery cost must be exactly 3.95.
        assertEquals(3.95, order["deliveryCost"].asDouble, 0.0)
    }

    /** The home shell after the start, Jane logged in, the variants in her bag. */
    private fun janesShell(vararg variants: String): RbBottomNavigationActivity {
        select("GB")
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        // The login comes before the adds, so the items are added while logged in.
        assertTrue(await(GlobalContext.get().get<LoginUseCase>().login(Credentials("jane@example.com", "Secret123")).toObservable()) is Result.Success)
        // Each variant is added once, with quantity 1, in argument order. Any failed add stops the
        // test here.
        variants.forEach { assertTrue(await(GlobalContext.get().get<AddToCartUseCase>().addToCart(AddToCartRequest(it, 1)).toObservable()) is Result.Success) }
        return shell
    }

    /** The bag's checkout, Place order and the confirmation page's scripts, until the order is confirmed: the checkout page and the cost summary. */
    private fun placeOrder(shell: RbBottomNavigationActivity): Pair<String, JSONObject> {
        // placeOrder passes 0f here. The totals its callers assert come from the server's page and
        // summary, not from this argument.
        GlobalContext.get().get<AppNavigator> { parametersOf(shell) }.goToPriceFilter(shell, 0f)
        val checkout = Robolectric.buildActivity(CheckoutV2Activity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        val webView = checkout.findViewById<WebView>(app.R.id.checkoutWebView)
        waitFor { shadowOf(webView).lastLoadedUrl?.contains("/checkout/transfer/") == true }
        val pageUrl = URL(shadowOf(webView).lastLoadedUrl!!)
        val page = pageUrl.readText()
        val orderId = Regex("name=\"orderId\" value=\"(\\d+)\"").find(page)!!.groupValues[1]
        val confirmationUrl = URL(pageUrl, "/checkout/transfer/confirmation").toString()
        val summary = Regex("var orderSummary = (.*?);").find(post(confirmationUrl, "orderId=$orderId"))!!.groupValues[1]
        shadowOf(webView).webViewClient.onPageStarted(webView, confirmationUrl, null)
        // The title is fixed here instead of being read from the page's title element, as the
        // first test does.
        shadowOf(webView).webChromeClient!!.onReceivedTitle(webView, "Order confirmation")
        // The two answers go in the same order as in the first test: the summary first, then the
        // quoted order number.
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue(JSONObject.quote(summary))
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue("\"$orderId\"")
        waitFor { checkout.requireViewById<View>(app.R.id.orderConfirmation).visibility == View.VISIBLE }
        // Returns the checkout page's HTML and the parsed cost summary, with the confirmation view
        // already visible.
        return page to JSONObject(summary)
    }

    private fun openBag(shell: RbBottomNavigationActivity): CartActivity {
        GlobalContext.get().get<AppNavigator> { parametersOf(shell) }.goToAccount(shell)
        val bag = Robolectric.buildActivity(CartActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        // Waits for at least one laid-out row, so it only suits a bag with items: an empty bag
        // never meets this condition.
        waitFor { rows(bag).childCount > 0 }
        return bag
    }

    /**
     * Looked up anew on each call, so it always reflects the given activity's current list.
     */
    private fun rows(bag: CartActivity) = bag.requireViewById<RecyclerView>(app.R.id.recyclerView)

    /**
     * Searches only the rows the RecyclerView has laid out. first throws if no row contains the
     * text.
     */
    private fun rowWith(bag: CartActivity, text: String): View =
        (0 until rows(bag).childCount).map { rows(bag).getChildAt(it) }.first { texts(it).contains(text) }

    /**
     * Sends the form body with the connection's default content type and returns the response
     * body. getInputStream throws on an error status, which fails the test.
     */
    private fun post(url: String, form: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        // use closes the stream, which ends the request body before the response is read.
        connection.outputStream.use { it.write(form.toByteArray()) }
        return connection.inputStream.bufferedReader().readText()
    }
}
