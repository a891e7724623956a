/*
 * Opens the scan screen from the home shell the way its menu item does, hands barcodes straight to
 * the screen's scanner, and checks the outcome against a local BackendServer.
 * AndroidKeyStoreStandIn is installed before the server starts. Which lookup runs depends on the
 * PRODUCT_LIST_V2 flag, read through the shared AppResources. One test swaps in an instance that
 * reports the flag on, and tearDown restores a default instance so the flag does not leak into
 * later tests. A known code must start ProductDetailActivity. An unknown code must show a message
 * on the scan screen itself, and the message text differs between the two lookups.
 */
package app.scan

import android.content.Context
import android.view.View
import android.widget.TextView
import app.account.AndroidKeyStoreStandIn
import app.application.FeatureFlags
import app.application.R
import app.navigation5.ActivityNavigator
import app.resources2.AppResources
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.waitFor
import backend.BackendServer
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity
import com.obvador.app.platform.view.scan.ScanActivity
import com.obvador.platform.view.product.detail.ui.ProductDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The barcode scan screen, opened as the toolbar's menu item opens it (goToMenu); the camera's
 * code is handed to the screen's presenter as the camera would hand it.
 */
@RunWith(RobolectricTestRunner::class)
class ScanTest {

    private val server = BackendServer(BackendServer.defaultCatalogue())

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        server.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun tearDown() {
        // Restoring a plain AppResources undoes any override that a test installed.
        AppResources.setSharedInstance(AppResources())
        stopKoin()
        server.stop()
    }

    @Test
    fun aScannedCodeOpensItsProduct() {
        val screen = openScan()
        // The code reaches the scanner as the camera would hand it, and the test expects it to
        // resolve to product P2001.
        screen.scanner.onCameraScan("5012345000017")
        // The lookup completes later, so the test waits until an activity start is recorded. peek
        // leaves that start in place for the next line to take.
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("P2001", detail.getStringExtra("productId"))
    }

    @Test
    fun anUnknownCodeShowsTheNotFoundMessage() {
        // The new product list's flag picks the barcode search lookup.
        AppResources.setSharedInstance(object : AppResources() {
            // Reports true for PRODUCT_LIST_V2 and passes every other flag to the default lookup.
            override fun getBoolean(context: Context, booleanId: Int): Boolean =
                booleanId == FeatureFlags.PRODUCT_LIST_V2 || super.getBoolean(context, booleanId)
        })
        val screen = openScan()
        screen.scanner.onCameraScan("0000000000000")
        val message = screen.requireViewById<TextView>(R.id.scan_message)
        // The message view becomes visible once the lookup returns, and waiting on that avoids
        // reading the text before it is set.
        waitFor { message.visibility == View.VISIBLE }
        assertEquals(screen.getString(R.string.scan_product_not_found), message.text.toString())
        // An unknown code must start no activity.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun anUnknownCodeOnTheLegacyLookupShowsTheServersMessage() {
        val screen = openScan()
        screen.scanner.onCameraScan("0000000000000")
        val message = screen.requireViewById<TextView>(R.id.scan_message)
        waitFor { message.visibility == View.VISIBLE }
        // Without the flag, the legacy lookup shows the text the server returns for this code, not
        // the app's own not-found string.
        assertEquals("No product with barcode 0000000000000", message.text.toString())
    }

    private fun openScan(): ScanActivity {
        select("GB")
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        // goToMenu is what starts the scan screen here, and the assertion below fails at once if
        // that route opens something else.
        ActivityNavigator(shell).goToMenu()
        val intent = shadowOf(shell).nextStartedActivity
        assertEquals(ScanActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ScanActivity::class.java, intent).setup().get()
    }
}
