/*
 * Opens the search screen from the home shell the way goToWishlist does, and drives its input
 * against a local BackendServer to check predictions, submission and history. Submitting a keyword
 * starts a product list activity, which the test builds from the started intent to see which
 * product names it shows. The PRODUCT_LIST_V2 flag, read through the shared AppResources, decides
 * whether that list is ProductListActivity or RbProductListActivity. tearDown restores a default
 * AppResources so the first test's override does not reach later tests, then stops Koin and the
 * server. The second test submits a keyword and checks that it comes back among the predictions
 * for a lowercase partial query.
 */
package app.search

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.account.AndroidKeyStoreStandIn
import app.application.FeatureFlags
import app.application.R
import app.navigation5.ActivityNavigator
import app.resources2.AppResources
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.texts
import app.start.Launch.waitFor
import backend.BackendServer
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity
import com.obvador.app.platform.view.product.plp.ProductListActivity
import com.obvador.app.platform.view.search.SearchActivity
import com.obvador.app.client.presentation.product.list.ui.RbProductListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The search screen, opened as the toolbar's wishlist item opens it (goToWishlist), against the
 * stand-in's predictions and product search.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private val server = BackendServer(BackendServer.defaultCatalogue())

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        server.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun tearDown() {
        AppResources.setSharedInstance(AppResources())
        stopKoin()
        server.stop()
    }

    @Test
    fun typingShowsPredictionsAndSubmittingOpensTheResultsButABlankQueryDoesNothing() {
        val screen = openSearch()
        val input = screen.requireViewById<EditText>(R.id.search_input)
        input.setText("jumper")
        // Typing alone triggers a predictions request. The wait ends when "New in" is on screen,
        // and the server's request log must then contain GET /search/predictions.
        waitFor { texts(screen.window.decorView).contains("New in") }
        assertTrue(server.requests().contains("GET /search/predictions"))

        // A whitespace-only query submitted with the search action must start nothing.
        input.setText("  ")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertNull(shadowOf(screen).nextStartedActivity)

        input.setText("jumper")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val results = shadowOf(screen).nextStartedActivity
        assertEquals(ProductListActivity::class.java.name, results.component!!.className)
        // The keyword reaches the results unchanged, as the EXTRA_SEARCH_KEYWORD extra.
        assertEquals("jumper", results.getStringExtra(ProductListActivity.EXTRA_SEARCH_KEYWORD))
        val legacy = Robolectric.buildActivity(ProductListActivity::class.java, results).setup().get()
        // The results must include the jumper and leave out the trousers, which shows the list is
        // narrowed by the keyword rather than showing every product.
        waitFor { texts(legacy.window.decorView).contains("Ribbed knit jumper") }
        assertFalse(texts(legacy.window.decorView).contains("Wide-leg trousers"))

        // With the new product list the keyword's results are listed there.
        AppResources.setSharedInstance(object : AppResources() {
            override fun getBoolean(context: Context, booleanId: Int): Boolean =
                booleanId == FeatureFlags.PRODUCT_LIST_V2 || super.getBoolean(context, booleanId)
        })
        // The input still holds "jumper", so submitting again repeats the same search, this time
        // with the flag on.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        // The started intent is built as RbProductListActivity, the list that the flag selects,
        // and it must narrow the results in the same way.
        val list = Robolectric.buildActivity(RbProductListActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        waitFor { texts(list.window.decorView).contains("Ribbed knit jumper") }
        assertFalse(texts(list.window.decorView).contains("Wide-leg trousers"))
    }

    @Test
    fun aSearchedKeywordComesBackAsAHistoryPrediction() {
        val screen = openSearch()
        val input = screen.requireViewById<EditText>(R.id.search_input)
        // Submitting "Wide-leg" records it. Waiting for an activity start confirms that the
        // submission took effect before the next query is typed.
        input.setText("Wide-leg")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }

        // The lowercase partial "wide" must bring back the stored "Wide-leg" alongside "New in",
        // so history matching ignores case and accepts a prefix.
        input.setText("wide")
        waitFor { texts(screen.window.decorView).containsAll(listOf("Wide-leg", "New in")) }
    }

    private fun openSearch(): SearchActivity {
        select("GB")
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        // goToWishlist is the route that opens SearchActivity here, and the assertion below
        // catches any change in that route.
        ActivityNavigator(shell).goToWishlist()
        val intent = shadowOf(shell).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
    }
}
