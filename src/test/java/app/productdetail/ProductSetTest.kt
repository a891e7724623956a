/*
 * Drives the product detail activity under Robolectric against a local BackendServer built from
 * the default catalogue, and checks two of its sections: the set listing with its add-set button,
 * and the ingredients row. Each test builds the activity from createIntent for one product. It
 * then polls with waitFor until the data, which loads after setup, shows on screen. Finally it
 * asserts either on the server's recorded requests or on the screen that the click opened. setUp
 * starts the server and chooses the market before any activity exists, and tearDown stops Koin
 * before the server.
 */
package app.productdetail

import android.view.View
import android.view.ViewGroup
import app.start.Launch.select
import app.start.Launch.texts
import app.start.Launch.waitFor
import backend.BackendServer
import com.obvador.app.client.presentation.product.productset.addtobag.ui.RbAddToCartProductSetButton
import com.obvador.app.client.presentation.product.productset.belveto.ui.RbBelveToView
import com.obvador.app.client.presentation.product.detail.view.RbIngredientsView
import com.obvador.app.client.presentation.htmlcontent.ui.RbHTMLContentView
import com.obvador.platform.view.htmlcontent.ui.PoqHTMLContentFragment
import com.obvador.platform.view.product.detail.ui.ProductDetailActivity
import com.revolutionbeauty.revolutionbeauty.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A set product's detail (the denim jacket, a set of a jumper and trousers) lists the set's
 * products (RbBelveToView, from the product's custom data); its add-set button puts each of them
 * in the backend's bag. A product with ingredients in its custom data shows the ingredients row,
 * which opens them in the HTML content screen.
 */
@RunWith(RobolectricTestRunner::class)
class ProductSetTest {

    /**
     * JUnit makes a new instance of the class for each test method, so each test gets its own
     * server and a catalogue no other test has edited.
     */
    private val server = BackendServer(BackendServer.defaultCatalogue())

    @Before
    fun setUp() {
        // The server is started before any activity is built, so the screen's first requests find
        // it listening on the default port.
        server.start(BackendServer.DEFAULT_PORT)
        select("GB")
    }

    @After
    fun tearDown() {
        // stopKoin clears the global dependency graph that the app's start-up built, so the next
        // test can start it again; the server then stops so its port is free for the next start.
        stopKoin()
        server.stop()
    }

    @Test
    fun aSetListsItsProductsAndAddsThemToTheBagTogether() {
        // P2005 is the catalogue's set product, whose set lists the jumper and the trousers.
        val intent = ProductDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "P2005", "L2005", "test", null, false)
        // setup() takes the activity through create, start and resume, so its views exist; the
        // product data still arrives later, which is why each check below is a wait.
        val detail = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()
        // Ends only once the set view exists and its texts include both member names; containsAll
        // allows other texts such as prices, and == true turns a missing view into false so
        // polling goes on.
        waitFor {
            find(detail.window.decorView, RbBelveToView::class.java)?.let { texts(it) }
                ?.containsAll(listOf("Ribbed knit jumper", "Wide-leg trousers")) == true
        }
        // Looked up only after the set has loaded, so !! fails just when the screen has no add-set
        // button at all.
        val button = find(detail.window.decorView, RbAddToCartProductSetButton::class.java)!!
        // The button is waited on until enabled, because a click on a disabled button would add
        // nothing.
        waitFor { button.isEnabled }
        button.performClick()
        // Each product of the set goes to the bag in its own POST /cart/items, so a set of two
        // gives two requests.
        waitFor { server.requests().count { it == "POST /cart/items" } == 2 }
        // Checked again after the wait, so a third request that arrived in the meantime fails the
        // test.
        assertEquals(2, server.requests().count { it == "POST /cart/items" })
    }

    @Test
    fun aProductsIngredientsOpenInTheHtmlContentScreen() {
        // P2001, the jumper, carries ingredients in its custom data.
        val intent = ProductDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "P2001", "L2001", "test", null, false)
        val detail = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()
        // Declared outside the lambda so the view found on the last successful poll is the one
        // asserted on below.
        var view: RbIngredientsView? = null
        // The section's row is set up (tappable) once the product's ingredients arrive.
        waitFor { view = find(detail.window.decorView, RbIngredientsView::class.java); view?.findViewById<View>(R.id.ingredients_container)?.hasOnClickListeners() == true }
        assertEquals(View.VISIBLE, view!!.visibility)
        // The click goes to the ingredients_container row, the child that got the click listener,
        // not to the section view itself.
        view!!.requireViewById<View>(R.id.ingredients_container).performClick()

        // The detail's screens are fragments under the primary navigation fragment, so the content
        // screen is looked for among its children.
        val host = detail.supportFragmentManager.primaryNavigationFragment!!
        var content: RbHTMLContentView? = null
        waitFor {
            // singleOrNull keeps polling while there is no content fragment, or more than one, and
            // ?.view waits for its view to be created.
            content = host.childFragmentManager.fragments.filterIsInstance<PoqHTMLContentFragment>().singleOrNull()
                ?.view?.let { find(it, RbHTMLContentView::class.java) }
            content != null
        }
        // The content screen's only text is the product's ingredients.
        assertEquals(listOf("80% cotton, 20% wool."), texts(content!!))
        // While the content screen is shown, the action bar carries the section's name.
        assertEquals("Ingredients", detail.supportActionBar!!.title)
    }

    /**
     * Depth-first search for the first view of type under view: the view itself is tested before
     * its children, and children in index order; null if none matches.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }
}
