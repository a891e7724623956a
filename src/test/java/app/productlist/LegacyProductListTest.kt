package app.productlist

import androidx.recyclerview.widget.RecyclerView
import app.account.AndroidKeyStoreStandIn
import app.application.R
import app.navigation5.ActivityNavigator
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.texts
import app.start.Launch.waitFor
import backend.BackendServer
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.platform.view.product.plp.ProductListActivity
import com.obvador.platform.view.product.detail.ui.ProductDetailActivity
import model.category.Category
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The legacy product list (PRODUCT_LIST_V2 off), opened as a category leaf opens it
 * (goToBannerDeepLink), against the stand-in backend's products of that category.
 */
@RunWith(RobolectricTestRunner::class)
class LegacyProductListTest {

    private val server = BackendServer(BackendServer.defaultCatalogue())

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        server.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun aCategoryLeafShowsItsCardsAndCountAndACardOpensTheProduct() {
        select("GB")
        val shell = Robolectric.buildActivity(BottomNavigationActivity::class.java, nextScreen()).setup().get()
        ActivityNavigator(shell).goToBannerDeepLink(Category(20, 0, "New in", 20, 2, "", "products", false, "", null), "shop")
        val intent = shadowOf(shell).nextStartedActivity
        assertEquals(ProductListActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(ProductListActivity::class.java, intent).setup().get()

        waitFor { texts(screen.window.decorView).contains("Ribbed knit jumper") }
        val shown = texts(screen.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("8 items", "Ribbed knit jumper", "39.00", "Wide-leg trousers", "45.00")))

        val list = screen.requireViewById<RecyclerView>(R.id.plp_recycler_view)
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Ribbed knit jumper") }.performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("P2001", detail.getStringExtra("productId"))
    }
}
