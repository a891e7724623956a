package app.productlist

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.account.AndroidKeyStoreStandIn
import app.application.FeatureFlags
import app.navigation5.ActivityNavigator
import app.resources2.AppResources
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.texts
import app.start.Launch.waitFor
import backend.BackendServer
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.platform.view.product.list.ui.ProductListActivity
import com.obvador.platform.view.product.list.ui.SortTypePickerDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import productlist.R

/**
 * The product list's sort picker and filter screens, opened from the list's buttons (category 20 of
 * the stand-in catalogue: 8 products).
 */
@RunWith(RobolectricTestRunner::class)
class SortAndFiltersTest {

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
    fun theSortPickerMarksTheCurrentSortAndAChoiceReloadsTheListInThatOrder() {
        val screen = openNewList()
        screen.requireViewById<View>(R.id.sortButton).performClick()
        val picker = waitForDialog(screen, SortTypePickerDialogFragment::class.java)
        val options = picker.dialog!!.window!!.decorView.findViewById<RadioGroup>(R.id.sort_radio_group)!!
        val labels = (0 until options.childCount).map { (options.getChildAt(it) as RadioButton).text.toString() }
        assertEquals(listOf("Featured", "Most recent", "Price: low to high", "Price: high to low", "Rating"), labels)
        assertEquals(R.id.sort_type_featured, options.checkedRadioButtonId)

        options.check(R.id.sort_type_price_low_to_high)
        picker.dialog!!.findViewById<View>(R.id.positive_button)!!.performClick()
        waitFor { firstCard(screen) == "Leather belt" }
    }

    @Test
    fun theFiltersListTheListsFacetsAndAnAppliedToggleNarrowsTheListAndShowsItsCount() {
        val screen = openNewList()
        screen.requireViewById<View>(R.id.filterButton).performClick()
        waitFor { texts(screen.window.decorView).containsAll(listOf("Colour", "Brand", "On sale")) }

        val rows = screen.requireViewById<RecyclerView>(R.id.filters_recycler_view)
        val onSale = (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains("On sale") }
        onSale.performClick()
        waitFor { (0 until rows.childCount).any { rows.getChildAt(it).findViewById<CompoundButton>(R.id.switch_toggle)?.isChecked == true } }
        screen.requireViewById<View>(R.id.filters_apply_button).performClick()
        waitFor { texts(screen.window.decorView).containsAll(listOf("1 items", "Wide-leg trousers", "Filter (1)")) }
        assertEquals(listOf("Wide-leg trousers"), cards(screen))
    }

    private fun openNewList(): ProductListActivity {
        select("GB")
        val shell = Robolectric.buildActivity(BottomNavigationActivity::class.java, nextScreen()).setup().get()
        AppResources.setSharedInstance(object : AppResources() {
            override fun getBoolean(context: Context, booleanId: Int): Boolean =
                booleanId == FeatureFlags.PRODUCT_LIST_V2 || super.getBoolean(context, booleanId)
        })
        ActivityNavigator(shell).goToSearchResults("New in", "20", "")
        val screen = Robolectric.buildActivity(ProductListActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        waitFor { texts(screen.window.decorView).contains("Ribbed knit jumper") }
        return screen
    }

    private fun <T : DialogFragment> waitForDialog(screen: ProductListActivity, type: Class<T>): T {
        val host = screen.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        waitFor { host.childFragmentManager.fragments.any { type.isInstance(it) && (it as DialogFragment).dialog?.isShowing == true } }
        return type.cast(host.childFragmentManager.fragments.first { type.isInstance(it) })!!
    }

    /** The name on the list's first product card. */
    private fun firstCard(screen: ProductListActivity): String? = cards(screen).firstOrNull()

    /** The names on the list's product cards. */
    private fun cards(screen: ProductListActivity): List<String> {
        val list = screen.requireViewById<RecyclerView>(R.id.productListRecyclerView)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.productCardName) }
            .map { it.text.toString() }
    }
}
