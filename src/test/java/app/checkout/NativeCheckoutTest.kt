package app.checkout

import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.TextView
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

    private val server = BackendServer(BackendServer.defaultCatalogue())

    @Before
    fun setUp() {
        server.start(BackendServer.DEFAULT_PORT)
        AppResources.setSharedInstance(object : AppResources() {
            override fun getBoolean(context: Context, booleanId: Int): Boolean =
                booleanId != FeatureFlags.WEB_CHECKOUT && super.getBoolean(context, booleanId)
        })
    }

    @After
    fun tearDown() {
        AppResources.setSharedInstance(AppResources())
        stopKoin()
        server.stop()
    }

    @Test
    fun theConfirmationPageShowsTheOrderAndEmptiesTheBag() {
        select("GB")
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        val added = await(GlobalContext.get().get<AddToCartUseCase>().addToCart(AddToCartRequest("V2001-NAV-S", 1)).toObservable())
        assertTrue(added is Result.Success)
        // The bag's checkout goes to goToPriceFilter (BagNavigatorAdapter.openRating).
        GlobalContext.get().get<AppNavigator> { parametersOf(shell) }.goToPriceFilter(shell, 39f)
        val intent = shadowOf(shell).nextStartedActivity
        assertEquals(CheckoutV2Activity::class.java.name, intent.component!!.className)

        val checkout = Robolectric.buildActivity(CheckoutV2Activity::class.java, intent).setup().get()
        val webView = checkout.findViewById<WebView>(app.R.id.checkoutWebView)
        waitFor { shadowOf(webView).lastLoadedUrl?.contains("/checkout/transfer/") == true }
        val pageUrl = URL(shadowOf(webView).lastLoadedUrl!!)
        val page = pageUrl.readText()
        assertTrue(page.contains("1 x Ribbed knit jumper"))

        // The checkout page is no confirmation: none of its scripts runs.
        shadowOf(webView).webViewClient.onPageStarted(webView, pageUrl.toString(), null)
        shadowOf(webView).webChromeClient!!.onReceivedTitle(webView, "Checkout")
        assertNull(shadowOf(webView).lastEvaluatedJavascript)

        // Place order: the page's form posts to the confirmation page, which the WebView shows.
        val orderId = Regex("name=\"orderId\" value=\"(\\d+)\"").find(page)!!.groupValues[1]
        val confirmationUrl = URL(pageUrl, "/checkout/transfer/confirmation").toString()
        val confirmation = post(confirmationUrl, "orderId=$orderId")
        shadowOf(webView).webViewClient.onPageStarted(webView, confirmationUrl, null)
        shadowOf(webView).webChromeClient!!.onReceivedTitle(webView, Regex("<title>(.*?)</title>").find(confirmation)!!.groupValues[1])
        // The page's scripts, one after the other: its cost summary, then its order number.
        val summary = Regex("var orderSummary = (.*?);").find(confirmation)!!.groupValues[1]
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue(JSONObject.quote(summary))
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue("\"$orderId\"")

        waitFor { checkout.requireViewById<View>(app.R.id.orderConfirmation).visibility == View.VISIBLE }
        assertEquals("Order number $orderId", checkout.requireViewById<TextView>(app.R.id.orderConfirmationNumber).text.toString())
        assertEquals("Total 39.00", checkout.requireViewById<TextView>(app.R.id.orderConfirmationTotal).text.toString())
        assertTrue(server.requests().contains("POST /checkout/transfer/complete"))

        // Continue returns to the home shell; the bag is empty.
        checkout.requireViewById<View>(app.R.id.orderConfirmationContinue).performClick()
        assertEquals(RbBottomNavigationActivity::class.java.name, shadowOf(checkout).nextStartedActivity.component!!.className)
        GlobalContext.get().get<AppNavigator> { parametersOf(shell) }.goToAccount(shell)
        val bag = Robolectric.buildActivity(CartActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        waitFor { bag.requireViewById<View>(app.R.id.emptyScreen).visibility == View.VISIBLE }
    }

    // What the checkout did wrongly once: one case a point.

    @Test
    fun theOrderSummaryCarriesTheBagsDiscount() {
        select("GB")
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        assertTrue(await(GlobalContext.get().get<AddToCartUseCase>().addToCart(AddToCartRequest("V2001-NAV-S", 1)).toObservable()) is Result.Success)
        assertTrue(await(GlobalContext.get().get<AddVoucherUseCase>().addVoucher(AddVoucherRequest("SPRING")).toObservable()) is Result.Success)
        GlobalContext.get().get<AppNavigator> { parametersOf(shell) }.goToPriceFilter(shell, 31.2f)
        val checkout = Robolectric.buildActivity(CheckoutV2Activity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        val webView = checkout.findViewById<WebView>(app.R.id.checkoutWebView)
        waitFor { shadowOf(webView).lastLoadedUrl?.contains("/checkout/transfer/") == true }
        val pageUrl = URL(shadowOf(webView).lastLoadedUrl!!)
        val orderId = Regex("name=\"orderId\" value=\"(\\d+)\"").find(pageUrl.readText())!!.groupValues[1]
        // The confirmation page's cost summary: SPRING's 20% of £39 off.
        val confirmation = post(URL(pageUrl, "/checkout/transfer/confirmation").toString(), "orderId=$orderId")
        val summary = JSONObject(Regex("var orderSummary = (.*?);").find(confirmation)!!.groupValues[1])
        assertEquals(listOf("31.20 GBP", "7.80 GBP"), listOf(summary.getString("total"), summary.getString("discount")))
    }

    private fun post(url: String, form: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(form.toByteArray()) }
        return connection.inputStream.bufferedReader().readText()
    }
}
