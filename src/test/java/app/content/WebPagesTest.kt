/*
 * Checks which web screen a DeepLink.WebLink to the help page opens: PoqWebViewActivity when
 * logged out, PoqWebViewAuthActivity when logged in, and WebScreenActivity when
 * useNewMoreTabAndAccount is forced on. openWebLink starts the GB app, optionally logs in,
 * navigates from the home shell and builds the screen the started intent names. Logged-in tests
 * check that the session cookie was fetched and set for the page's URL. The other tests check that
 * app links and mailto links are intercepted and turned into intents.
 */
package app.content

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.CookieManager
import android.webkit.WebView
import account.usecases.LoginUseCase
import accountdomain.Credentials
import app.account.AndroidKeyStoreStandIn
import app.application.R
import app.resources2.AppResources
import app.result2.Result
import app.start.Launch.await
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.waitFor
import backend.BackendServer
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity
import com.obvador.app.platform.view.page.PageDetailActivity
import com.obvador.app.platform.view.page.PoqWebViewActivity
import com.obvador.app.platform.view.page.PoqWebViewAuthActivity
import com.obvador.platform.view.webview.screen.ui.WebScreenActivity
import deeplink.navigation.DeepLinkNavigator
import deeplink3.DeepLink
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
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
 * In-app web pages: a web link (DeepLink.WebLink, as the account tab's Help link routes) opens the
 * web screen its settings pick, which loads the page from the stand-in; logged in, with the
 * account's session cookie; a link the app handles opens its screen, a mailto link the mail app.
 */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    private val server = BackendServer(BackendServer.defaultCatalogue())
    /**
     * The tests compare the WebView's loaded URL, and the URL the cookie is looked up for, against
     * this exact string.
     */
    private val help = "http://127.0.0.1:8080/web/help"

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        server.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun tearDown() {
        // Restores AppResources after the tests that force useNewMoreTabAndAccount on.
        AppResources.setSharedInstance(AppResources())
        stopKoin()
        server.stop()
    }

    @Test
    fun loggedOutAWebLinkLoadsItsPageInTheWebView() {
        val screen = openWebLink(PoqWebViewActivity::class.java)
        val webView = screen.requireViewById<WebView>(R.id.web_view)
        // Not polled: logged out, the page is already loaded when setup returns.
        assertEquals(help, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun loggedInTheAuthWebViewLoadsThePageWithTheSessionCookieAndAppLinksOpenTheirScreens() {
        val screen = openWebLink(PoqWebViewAuthActivity::class.java, loggedIn = true)
        val webView = screen.requireViewById<WebView>(R.id.webScreenWebView)
        // Logged in, the page is polled, since its load follows the session-cookie fetch checked
        // next.
        waitFor { shadowOf(webView).lastLoadedUrl == help }
        assertTrue("GET /account/cookies" in server.requests())
        // orEmpty turns a missing cookie into a failed contains rather than a null error.
        assertTrue(CookieManager.getInstance().getCookie(help).orEmpty().contains("session="))

        // The help page's link to a content page opens the page detail screen, not a web page.
        @Suppress("DEPRECATION")
        val handled = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "app://pages/detail/202?title=Delivery")
        assertTrue(handled)
        assertEquals(PageDetailActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun withTheNewAccountScreensTheWebScreenLoadsThePageWithTheSessionCookie() {
        // Forced on before openWebLink so that the WebLink opens WebScreenActivity.
        AppResources.setSharedInstance(object : AppResources() {
            override fun getBoolean(context: Context, booleanId: Int): Boolean =
                booleanId == R.bool.useNewMoreTabAndAccount || super.getBoolean(context, booleanId)
        })
        val screen = openWebLink(WebScreenActivity::class.java, loggedIn = true)
        var webView: WebView? = null
        // The WebView is looked up inside waitFor, because it may not be in the screen's layout
        // yet when setup returns.
        waitFor {
            webView = screen.findViewById(R.id.webScreenWebView)
            webView != null && shadowOf(webView).lastLoadedUrl == help
        }
        assertTrue(CookieManager.getInstance().getCookie(help).orEmpty().contains("session="))
    }

    @Test
    fun aMailtoLinkWithACcRecipientStartsTheMailWithThatCcAddress() {
        AppResources.setSharedInstance(object : AppResources() {
            override fun getBoolean(context: Context, booleanId: Int): Boolean =
                booleanId == R.bool.useNewMoreTabAndAccount || super.getBoolean(context, booleanId)
        })
        val screen = openWebLink(WebScreenActivity::class.java)
        var webView: WebView? = null
        waitFor {
            webView = screen.findViewById(R.id.webScreenWebView)
            webView != null && shadowOf(webView).lastLoadedUrl == help
        }

        @Suppress("DEPRECATION")
        val handled = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView!!, "mailto:help@shop.example?cc=jane@example.com&subject=Hi")
        assertTrue(handled)
        val mail = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // EXTRA_CC must be a string array holding exactly the one cc address from the link.
        assertArrayEquals(arrayOf("jane@example.com"), mail.getStringArrayExtra(Intent.EXTRA_CC))
    }

    /**
     * The app started in GB (logged in as the seeded account when [loggedIn]), the Help web link
     * navigated from the home shell, and the screen it opens, which must be [screen].
     */
    private fun <T : Activity> openWebLink(screen: Class<T>, loggedIn: Boolean = false): T {
        // Every screen is reached from the GB app's home shell.
        select("GB")
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        if (loggedIn) {
            val login = GlobalContext.get().get<LoginUseCase>().login(Credentials("jane@example.com", "Secret123"))
            assertTrue(await(login.toObservable()) is Result.Success)
        }
        // Navigates as the account tab's Help link would, with the shell as both the Koin
        // parameter and the starting activity.
        GlobalContext.get().get<DeepLinkNavigator> { parametersOf(shell) }.navigate(shell, DeepLink.WebLink(help, "Help"))
        val intent = shadowOf(shell).nextStartedActivity
        // Checked before building, so a wrong screen fails here with both class names shown.
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }
}
