/*
 * Drives the app under Robolectric against a local BackendServer and checks that user actions end
 * up as events in the Firebase Analytics, AppsFlyer and Exponea clients, with the expected names
 * and parameters. The actions are a barcode scan, an add to bag, a keyword search, a wishlist add,
 * and web and native checkout orders. Each test first reruns the start through startAsAndroidDoes.
 * Most tests then note how many events a client already holds, so only events logged afterwards
 * are compared. Screens are built from the intents the previous screen started, and waitFor polls
 * until the asynchronous pipelines deliver. tearDown resets the shared AppResources, Koin and the
 * server so the next test starts clean.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import app.account.AndroidKeyStoreStandIn
import app.application.FeatureFlags
import app.cart.AddToCartUseCase
import app.cart.model.AddToCartRequest
import app.cart2.MultipleAddToCartRequest
import app.navigation5.ActivityNavigator
import app.navigation5.AppNavigator
import app.resources2.AppResources
import app.rewards.Product
import app.start.Launch.await
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.waitFor
import backend.BackendServer
import cart.tracking.CartTrackingEvent
import com.appsflyer.AppsFlyerLib
import com.exponea.sdk.Exponea
import com.google.firebase.analytics.FirebaseAnalytics
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity
import com.obvador.app.platform.view.checkout.CheckoutV2Activity
import com.obvador.app.platform.view.product.plp.ProductListActivity
import com.obvador.app.platform.view.scan.ScanActivity
import com.obvador.platform.view.checkout.zenvovo.ui.ZenvoVoActivity
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import webview.bridge.WebViewBridge
import wishlist.di.WishlistFeatureFactory

/**
 * Analytics: the manifest's androidx.startup provider queues the Firebase Analytics module and
 * pipeline and Exponea's, the Application loads and starts them, and a tracker's event reaches
 * their clients.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    /**
     * JUnit creates a fresh test instance for each test method, so every test gets its own server
     * over the default catalogue.
     */
    private val server = BackendServer(BackendServer.defaultCatalogue())

    @Before
    fun setUp() {
        // Runs before each test's startAsAndroidDoes, so whatever it installs is in place before
        // the Application starts.
        AndroidKeyStoreStandIn.install()
        // The server uses the fixed DEFAULT_PORT, so only one can listen at a time. tearDown's
        // stop frees the port for the next test.
        server.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun tearDown() {
        // Two tests swap in an AppResources override to force a feature flag. Resetting it here
        // keeps that flag from leaking into later tests.
        AppResources.setSharedInstance(AppResources())
        // Koin's GlobalContext outlives a test. Stopping it lets the next start register its
        // modules again.
        stopKoin()
        server.stop()
    }

    @Test
    fun aScanReachesFirebaseAnalyticsWithTheTrackersValues() {
        // Reruns the provider-then-Application start, so the analytics pipelines are registered
        // before any event is produced.
        startAsAndroidDoes()
        val firebase = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
        // Events already logged, for example by the start itself. The asserts drop this many, so
        // only the scan's events are compared.
        val before = firebase.loggedEvents.size
        select("GB")
        // The shell is built from the intent that nextScreen returns after the country selection.
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        ActivityNavigator(shell).goToMenu()
        // The menu navigation starts ScanActivity. Its intent is taken from the shell's queue of
        // started activities and built into a live activity.
        val scan = Robolectric.buildActivity(ScanActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        // Feeds the scanner's camera callback directly with the code the assertions below expect
        // to see as ean.
        scan.scanner.onCameraScan("5012345000017")
        // barcodeScan is awaited because it is the last of the three expected events. Once it
        // appears, the two earlier ones have been logged too.
        waitFor { firebase.loggedEvents.drop(before).any { it.name == "barcodeScan" } }

        val events = firebase.loggedEvents.drop(before)
        // Exact order and count: cameraScan, then scanSuccess, then barcodeScan, with nothing else
        // logged in between.
        assertEquals(listOf("cameraScan", "scanSuccess", "barcodeScan"), events.map { it.name })
        assertEquals("5012345000017", events[0].params.getString("ean"))
        val barcodeScan = events[2].params
        assertEquals(
            listOf("scan", "5012345000017", "successful", "P2001", "Ribbed knit jumper"),
            listOf("type", "ean", "result", "externalId", "item_name").map { barcodeScan.getString(it) }
        )
    }

    @Test
    fun anAdditionToTheBagReachesFirebaseAppsFlyerAndExponea() {
        startAsAndroidDoes()
        val firebase = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
        // Offsets taken before the action. AppsFlyer and Exponea are checked only past these
        // offsets, while Firebase is matched by event name.
        val appsFlyer = AppsFlyerLib.getInstance().loggedEvents.size
        val exponea = Exponea.getTrackedEvents().size
        select("GB")
        Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup()
        // The request carries both the bag line (variant V2001-NAV-S, quantity 2) and the tracking
        // payload the clients should report, such as price 39f and currency GBP.
        val request = MultipleAddToCartRequest(
            AddToCartRequest("V2001-NAV-S", 2),
            CartTrackingEvent("P2001", "V2001-NAV-S", "Ribbed knit jumper", 39f, "GBP")
        )
        // await blocks until the use case's Observable completes, so the add has finished before
        // the test waits on the analytics.
        await(GlobalContext.get().get<AddToCartUseCase>().execute(request).toObservable())
        waitFor { firebase.loggedEvents.any { it.name == "add_to_cart" } }

        val params = firebase.loggedEvents.last { it.name == "add_to_cart" }.params
        assertEquals(listOf("P2001", "Ribbed knit jumper", "GBP"), listOf("item_id", "item_name", "currency").map { params.getString(it) })
        // Price is read as a Double. 39f widens to exactly 39.0, so a zero delta is enough.
        assertEquals(39.0, params.getDouble("price"), 0.0)
        // Quantity is stored as a Long and comes from the request's 2.
        assertEquals(2L, params.getLong("quantity"))
        waitFor { AppsFlyerLib.getInstance().loggedEvents.drop(appsFlyer).contains("af_add_to_cart") }
        // Exponea's pipeline (ExponeaInitializer): a custom event named by the action.
        waitFor { Exponea.getTrackedEvents().drop(exponea).any { it.type == "addToBag" } }
        // Exponea's properties hold strings here, so price and quantity are compared as "39.0" and
        // "2".
        val properties = Exponea.getTrackedEvents().drop(exponea).last { it.type == "addToBag" }.properties
        assertEquals(
            listOf("P2001", "V2001-NAV-S", "Ribbed knit jumper", "39.0", "GBP", "2"),
            listOf("productId", "sku", "productTitle", "price", "currency", "quantity").map { properties[it] }
        )
    }

    @Test
    fun aKeywordSearchReachesFirebaseAndAppsFlyerWithTheKeyword() {
        startAsAndroidDoes()
        val firebase = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
        val appsFlyer = AppsFlyerLib.getInstance().loggedEvents.size
        select("GB")
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        // As the search screen submits a keyword.
        ActivityNavigator(shell).goToSearchResults("jumper", "0", "jumper")
        // Building the list screen from the started intent is what runs the search and so logs its
        // event.
        Robolectric.buildActivity(ProductListActivity::class.java, shadowOf(shell).nextStartedActivity).setup()
        waitFor { firebase.loggedEvents.any { it.name == "view_search_results" } }

        val params = firebase.loggedEvents.last { it.name == "view_search_results" }.params
        // The keyword handed to goToSearchResults comes back as search_term.
        assertEquals(listOf("jumper", "successful"), listOf("search_term", "result").map { params.getString(it) })
        waitFor { AppsFlyerLib.getInstance().loggedEvents.drop(appsFlyer).contains("af_search") }
    }

    @Test
    fun aWishlistAddReachesFirebaseAndAppsFlyer() {
        startAsAndroidDoes()
        val firebase = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
        val appsFlyer = AppsFlyerLib.getInstance().loggedEvents.size
        select("GB")
        Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup()
        // As a product card's heart toggles its product.
        val heart = GlobalContext.get().get<WishlistFeatureFactory>().createFeature()
        heart.setProduct(Product(externalId = "P2001", name = "Ribbed knit jumper", sku = "V2001-NAV-S"))
        // Waiting until the state reads false makes sure the toggle below adds the product rather
        // than removes it.
        waitFor { heart.isFavourite().value == false }
        // One toggle on a product that is not yet a favourite adds it, which logs add_to_wishlist.
        heart.toggleFavourite()
        waitFor { firebase.loggedEvents.any { it.name == "add_to_wishlist" } }

        val params = firebase.loggedEvents.last { it.name == "add_to_wishlist" }.params
        // country GB comes from the earlier select("GB").
        assertEquals(
            listOf("P2001", "Ribbed knit jumper", "V2001-NAV-S", "GB"),
            listOf("item_id", "item_name", "sku", "country").map { params.getString(it) }
        )
        waitFor { AppsFlyerLib.getInstance().loggedEvents.drop(appsFlyer).contains("af_add_to_wishlist") }
    }

    @Test
    fun aWebCheckoutOrderReachesFirebaseAndAppsFlyerAsAPurchase() {
        // Forces WEB_CHECKOUT on and leaves every other flag to the default. It is set before
        // startAsAndroidDoes so the start already sees it.
        AppResources.setSharedInstance(object : AppResources() {
            override fun getBoolean(context: Context, booleanId: Int): Boolean =
                booleanId == FeatureFlags.WEB_CHECKOUT || super.getBoolean(context, booleanId)
        })
        startAsAndroidDoes()
        val firebase = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
        val appsFlyer = AppsFlyerLib.getInstance().loggedEvents.size
        select("GB")
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        // Uses app.cart.action's AddToCartUseCase, which takes the AddToCartRequest alone, unlike
        // the app.cart one imported above.
        await(GlobalContext.get().get<app.cart.action.AddToCartUseCase>().addToCart(AddToCartRequest("V2001-NAV-S", 2)).toObservable())
        // The bag's checkout button (goToPriceFilter), then the confirmation page's script.
        GlobalContext.get().get<AppNavigator> { parametersOf(shell) }.goToPriceFilter(shell, 78f)
        val checkout = Robolectric.buildActivity(ZenvoVoActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        val webView = checkout.findViewById<WebView>(com.obvador.platform.view.webview.R.id.webScreenWebView)
        // The checkout URL is loaded asynchronously. Its last path segment is later asserted as
        // transaction_id.
        waitFor { shadowOf(webView).lastLoadedUrl?.contains("/checkout/web/") == true }
        val page = shadowOf(webView).lastLoadedUrl!!
        // Fetches the confirmation page over HTTP and captures the message name and payload of its
        // android.postMessage call. The lazy .*? stops at the first "');</script>".
        val script = Regex("android.postMessage\\('(\\w+)', '(.*?)'\\);</script>").find(URL("$page/confirmation").readText())!!
        (shadowOf(webView).getJavascriptInterface("android") as WebViewBridge).postMessage(script.groupValues[1], script.groupValues[2])
        waitFor { firebase.loggedEvents.any { it.name == "purchase" } }

        val params = firebase.loggedEvents.last { it.name == "purchase" }.params
        // transaction_id must equal the checkout URL's last path segment.
        assertEquals(listOf(page.substringAfterLast('/'), "GBP"), listOf("transaction_id", "currency").map { params.getString(it) })
        assertEquals(78.0, params.getDouble("value"), 0.0)
        waitFor { AppsFlyerLib.getInstance().loggedEvents.drop(appsFlyer).contains("af_purchase") }
    }

    @Test
    fun aNativeCheckoutOrderReachesFirebaseAppsFlyerAndExponeaWithItsItems() {
        // The opposite override: WEB_CHECKOUT is forced off and every other flag keeps its
        // default, so the same navigation opens CheckoutV2Activity instead.
        AppResources.setSharedInstance(object : AppResources() {
            override fun getBoolean(context: Context, booleanId: Int): Boolean =
                booleanId != FeatureFlags.WEB_CHECKOUT && super.getBoolean(context, booleanId)
        })
        startAsAndroidDoes()
        val firebase = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
        val appsFlyer = AppsFlyerLib.getInstance().loggedEvents.size
        val exponea = Exponea.getTrackedEvents().size
        select("GB")
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        await(GlobalContext.get().get<app.cart.action.AddToCartUseCase>().addToCart(AddToCartRequest("V2001-NAV-S", 2)).toObservable())
        GlobalContext.get().get<AppNavigator> { parametersOf(shell) }.goToPriceFilter(shell, 78f)
        val checkout = Robolectric.buildActivity(CheckoutV2Activity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        val webView = checkout.findViewById<WebView>(app.R.id.checkoutWebView)
        // Waits for the transfer page's URL, whose last path segment is the order id.
        waitFor { shadowOf(webView).lastLoadedUrl?.contains("/checkout/transfer/") == true }
        // Place order and answer the confirmation page's scripts, as NativeCheckoutTest does.
        val orderId = shadowOf(webView).lastLoadedUrl!!.substringAfterLast('/')
        // Resolving an absolute path against the loaded URL keeps its scheme, host and port and
        // replaces only the path.
        val confirmationUrl = URL(URL(shadowOf(webView).lastLoadedUrl), "/checkout/transfer/confirmation")
        // POSTs the order id as a form body and reads the confirmation HTML, from which the order
        // summary is taken.
        val confirmation = (confirmationUrl.openConnection() as HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true
            outputStream.use { it.write("orderId=$orderId".toByteArray()) }
            inputStream.bufferedReader().readText()
        }
        // Replays the page-start and title callbacks the WebView would fire, so the activity
        // reacts as on a real confirmation page.
        shadowOf(webView).webViewClient.onPageStarted(webView, confirmationUrl.toString(), null)
        shadowOf(webView).webChromeClient!!.onReceivedTitle(webView, "Order confirmation")
        val summary = Regex("var orderSummary = (.*?);").find(confirmation)!!.groupValues[1]
        // Each answer goes to whichever callback was registered last. The summary goes first,
        // quoted with JSONObject.quote as evaluateJavascript delivers strings. Then comes the
        // order id as a JSON string.
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue(JSONObject.quote(summary))
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue("\"$orderId\"")
        waitFor { firebase.loggedEvents.any { it.name == "purchase" } }

        // CheckoutTrackerV2: Firebase purchase with its items (the order lines), AppsFlyer, one Exponea payment a line.
        val params = firebase.loggedEvents.last { it.name == "purchase" }.params
        assertEquals(listOf(orderId, "GBP", "web"), listOf("transaction_id", "currency", "checkoutType").map { params.getString(it) })
        // single() fails unless the order has exactly one line, the two jumpers.
        val item = params.getParcelableArray("items")!!.single() as Bundle
        assertEquals(listOf("line-V2001-NAV-S", 2L, 39.0), listOf(item.getString("item_id"), item.getLong("quantity"), item.getDouble("price")))
        waitFor { AppsFlyerLib.getInstance().loggedEvents.drop(appsFlyer).contains("af_purchase") }
        waitFor { Exponea.getTrackedEvents().drop(exponea).any { it.type == "payment" } }
        // single: exactly one payment event is expected, one per order line, and this order has
        // one line.
        val payment = Exponea.getTrackedEvents().drop(exponea).single { it.type == "payment" }.properties
        assertEquals(
            listOf(78.0, "GBP", "web", "line-V2001-NAV-S", "Ribbed knit jumper"),
            listOf("brutto", "currency", "payment_system", "item_id", "product_title").map { payment[it] }
        )
    }

    /**
     * Android creates the manifest's content providers before the Application's onCreate;
     * Robolectric creates the Application without them, so the start is run again in that order.
     */
    private fun startAsAndroidDoes() {
        // Robolectric has already created and started the Application before the test. Stopping
        // Koin lets onCreate below start it again without a clash.
        stopKoin()
        // A new process has no initializers run yet; the test JVM keeps androidx.startup's record.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // Creating InitializationProvider under the app's startup authority runs the manifest's
        // initializers, before onCreate as on a device.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.obvador.app.client.androidx-startup")
        RuntimeEnvironment.getApplication().onCreate()
    }
}
