/*
 * Checks the Shop tab's category list in both its legacy and new forms. It also checks the
 * sub-category screen opened by a CategoryList deep link and a home banner's category action. Each
 * path ends in a product list intent carrying the expected category. openShopTab selects GB and
 * builds the shell directly on the Shop tab. useNewCategories must run before it to switch the
 * shared AppResources flag, and tearDown resets that flag. rows and row read the laid-out rows'
 * texts, so each list is awaited before clicking.
 */
package app.catalogue

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.account.AndroidKeyStoreStandIn
import app.application.R
import app.resources2.AppResources
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.texts
import app.start.Launch.waitFor
import backend.BackendServer
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity
import com.obvador.app.platform.presentation.main.view.PoqBottomNavigationView
import com.obvador.app.platform.view.category.CategoryListActivity
import com.obvador.app.platform.view.product.plp.ProductListActivity
import deeplink.navigation.DeepLinkNavigator
import deeplink3.DeepLink
import model.category.Category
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.obvador.platform.view.product.list.ui.ProductListActivity as ProductListActivity2
import com.obvador.app.client.presentation.product.list.ui.RbProductListActivity

/**
 * The Shop tab (legacy and new categories) and the sub-category screen of the `CategoryList` link,
 * against the stand-in backend's GB categories (Women: Coats, Dresses; New in; Lookbook).
 */
@RunWith(RobolectricTestRunner::class)
class CategoriesTest {

    /**
     * A new server per test instance, started on the fixed port in setUp and stopped in tearDown.
     */
    private val server = BackendServer(BackendServer.defaultCatalogue())

    @Before
    fun setUp() {
        server.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun tearDown() {
        // Resets the flag override that useNewCategories may have installed, so it does not carry
        // into the next test.
        AppResources.setSharedInstance(AppResources())
        stopKoin()
        server.stop()
    }

    @Test
    fun theLegacyShopTabListsTheTopCategoriesExpandsOneAndOpensALeafsProducts() {
        val shell = openShopTab()
        val list = shell.requireViewById<RecyclerView>(R.id.category_list)
        // Only the top categories show until one is expanded.
        waitFor { rows(list) == listOf("Women", "New in", "Lookbook") }
        row(list, "Women").performClick()
        // Expanding Women inserts its children directly below it, ahead of the next top category.
        waitFor { rows(list) == listOf("Women", "Coats", "Dresses", "New in", "Lookbook") }
        // New in has no children, so a click opens its products instead of expanding.
        row(list, "New in").performClick()
        val next = shadowOf(shell).nextStartedActivity
        assertEquals(ProductListActivity::class.java.name, next.component!!.className)
        // The legacy list screen receives the whole Category as a serializable extra, and New in's
        // id is 20.
        assertEquals(20, (next.getSerializableExtra(ProductListActivity.EXTRA_CATEGORY) as Category).id)
    }

    @Test
    fun theNewShopTabListsTheTopCategoriesExpandsOneAndOpensALeafsProducts() {
        useNewCategories()
        val shell = openShopTab()
        val list = shell.requireViewById<RecyclerView>(R.id.recycler_view)
        waitFor { rows(list) == listOf("Women", "New in", "Lookbook") }
        // A parent row shows as selected only while it is expanded.
        assertFalse(row(list, "Women").isSelected)
        row(list, "Women").performClick()
        waitFor { rows(list) == listOf("Women", "Coats", "Dresses", "New in", "Lookbook") }
        // Once expanded, Women is selected.
        assertTrue(row(list, "Women").isSelected)
        row(list, "Dresses").performClick()
        val next = shadowOf(shell).nextStartedActivity
        assertEquals(RbProductListActivity::class.java.name, next.component!!.className)
        // The new list screen takes the id and title as string extras rather than a Category.
        assertEquals("13", next.getStringExtra(ProductListActivity2.EXTRA_CATEGORY_ID))
        assertEquals("Dresses", next.getStringExtra(ProductListActivity2.EXTRA_CATEGORY_TITLE))
    }

    @Test
    fun theNewShopTabsTopCategoryWithoutChildrenListsItsProducts() {
        // Installed only here, in the one test that goes on to build a product list screen.
        AndroidKeyStoreStandIn.install()
        useNewCategories()
        val shell = openShopTab()
        val list = shell.requireViewById<RecyclerView>(R.id.recycler_view)
        waitFor { rows(list).contains("New in") }
        row(list, "New in").performClick()
        val screen = Robolectric.buildActivity(RbProductListActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        // Reads the whole screen's text, where the item count and a product name show that the
        // products loaded.
        waitFor { texts(screen.window.decorView).containsAll(listOf("8 items", "Ribbed knit jumper")) }
    }

    @Test
    fun theCategoryListLinkOpensTheSubCategoriesAndALeafOpensItsProducts() {
        val shell = openShopTab()
        // The link names parent id 10 and its title. The started screen shows that title and that
        // parent's children.
        GlobalContext.get().get<DeepLinkNavigator> { parametersOf(shell) }.navigate(shell, DeepLink.CategoryList(10, "Women"))
        val screen = Robolectric.buildActivity(CategoryListActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        assertEquals("Women", screen.title.toString())
        val list = screen.requireViewById<RecyclerView>(R.id.category_list)
        waitFor { rows(list) == listOf("Coats", "Dresses") }
        row(list, "Coats").performClick()
        val next = shadowOf(screen).nextStartedActivity
        // Coats carries id 12 in the legacy Category extra.
        assertEquals(12, (next.getSerializableExtra(ProductListActivity.EXTRA_CATEGORY) as Category).id)
    }

    @Test
    fun aHomeBannersCategoryActionOpensTheProductList() {
        select("GB")
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        val feed = shell.requireViewById<RecyclerView>(R.id.recyclerView)
        // Banner 101, "Winter sale", opens category 12.
        waitFor { feed.findViewHolderForAdapterPosition(1) != null }
        feed.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val next = shadowOf(shell).nextStartedActivity
        assertEquals(ProductListActivity::class.java.name, next.component!!.className)
        // The banner action passes the id and title as separate extras, not as a Category object
        // as the Shop tab does.
        assertEquals(12, next.getIntExtra(ProductListActivity.EXTRA_CATEGORY_ID, 0))
        assertEquals("Winter sale", next.getStringExtra(ProductListActivity.EXTRA_TITLE))
    }

    /**
     * Forces useNewProductListAndNewCategories on and leaves the other flags to the default.
     * Called before openShopTab so the shell reads it when built.
     */
    private fun useNewCategories() = AppResources.setSharedInstance(object : AppResources() {
        override fun getBoolean(context: Context, booleanId: Int): Boolean =
            booleanId == R.bool.useNewProductListAndNewCategories || super.getBoolean(context, booleanId)
    })

    /** The shell on its Shop tab, as the navigator opens it (goToNotifications). */
    private fun openShopTab(): RbBottomNavigationActivity {
        select("GB")
        // Its returned intent is ignored. The shell is built instead from an intent that opens on
        // the Shop tab.
        nextScreen()
        // secondItemId selects the Shop tab in the bottom navigation.
        val intent: Intent = BottomNavigationActivity.createIntent(
            RuntimeEnvironment.getApplication(), PoqBottomNavigationView.secondItemId, false
        )
        return Robolectric.buildActivity(RbBottomNavigationActivity::class.java, intent).setup().get()
    }

    /**
     * Flattens each laid-out row's texts in order, so expanded children appear between their
     * parent and the next top row.
     */
    private fun rows(list: RecyclerView): List<String> =
        (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }

    /**
     * single fails when no row, or more than one, has exactly the title as its whole text.
     */
    private fun row(list: RecyclerView, title: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.single { texts(it) == listOf(title) }
}
