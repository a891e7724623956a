/*
 * Tests sorting and filtering on two product lists. One is the newer list, opened with
 * PRODUCT_LIST_V2 on; the other is the legacy list, opened from a category banner. On the newer
 * list, the sort picker and the filter screens live inside the list activity, so tests tap its
 * buttons and poll its views. On the legacy list, the filter screens are separate activities
 * started for a result, so each test builds the started activity itself, presses its set or apply
 * button and passes the result code and intent back with receiveResult. Before a list opens,
 * catalogue settings and failing pages are edited to steer the server.
 */
package app.productlist

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.account.AndroidKeyStoreStandIn
import app.application.FeatureFlags
import app.navigation5.ActivityNavigator
import app.resources2.AppResources
import app.rewards.Filter
import app.rewards.Refinement
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.texts
import app.start.Launch.waitFor
import backend.BackendServer
import com.google.android.material.slider.RangeSlider
import com.google.gson.JsonArray
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity
import com.obvador.app.platform.view.product.filters.FiltersActivity
import com.obvador.app.platform.view.product.filters.FiltersSelectionActivity
import com.obvador.app.platform.view.product.plp.ProductListActivity as LegacyProductListActivity
import com.obvador.app.platform.view.product.filtersStatic.StaticFilterActivity
import com.obvador.platform.view.product.list.ui.ProductListActivity
import com.obvador.app.client.presentation.product.list.ui.RbProductListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import model.category.Category
import productlist.R
import sortdialog.SortPickerDialogFragment

/**
 * The product list's sort picker and filter screens, opened from the list's buttons (category 20 of
 * the stand-in catalogue: 8 products; 13, Dresses, has none).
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
        // Puts back the default AppResources that openNewList replaced, so the flag override
        // doesn't reach other tests.
        AppResources.setSharedInstance(AppResources())
        stopKoin()
        server.stop()
    }

    @Test
    fun theSortPickerMarksTheCurrentSortAndAChoiceReloadsTheListInThatOrder() {
        val screen = openNewList()
        // The sort button shows SortPickerDialogFragment inside the list's navigation host.
        screen.requireViewById<View>(R.id.sortButton).performClick()
        val picker = waitForDialog(screen, SortPickerDialogFragment::class.java)
        val options = picker.dialog!!.window!!.decorView.findViewById<RadioGroup>(R.id.sort_radio_group)!!
        // The radio group's children, in order, are the picker's options.
        val labels = (0 until options.childCount).map { (options.getChildAt(it) as RadioButton).text.toString() }
        assertEquals(listOf("Featured", "Most recent", "Price: low to high", "Price: high to low", "Rating"), labels)
        // Featured is checked because no sort has been chosen yet.
        assertEquals(R.id.sort_type_featured, options.checkedRadioButtonId)

        // check only moves the selection; nothing reloads until the positive button is pressed.
        options.check(R.id.sort_type_price_low_to_high)
        picker.dialog!!.findViewById<View>(R.id.positive_button)!!.performClick()
        // Sorted from low price to high, the belt, the cheapest of the eight, comes first.
        waitFor { firstCard(screen) == "Leather belt" }
    }

    @Test
    fun theFiltersListTheListsFacetsAndAnAppliedToggleNarrowsTheListAndShowsItsCount() {
        val screen = openNewList()
        // The filter button shows the filters in this same activity; the three facet names mean
        // they have loaded.
        screen.requireViewById<View>(R.id.filterButton).performClick()
        waitFor { texts(screen.window.decorView).containsAll(listOf("Colour", "Brand", "On sale")) }

        val rows = screen.requireViewById<RecyclerView>(R.id.filters_recycler_view)
        // Rows are matched by the facet name they show.
        val onSale = (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains("On sale") }
        // Clicking the row flips its switch; the wait confirms the toggle took before apply is
        // pressed.
        onSale.performClick()
        waitFor { (0 until rows.childCount).any { rows.getChildAt(it).findViewById<CompoundButton>(R.id.switch_toggle)?.isChecked == true } }
        screen.requireViewById<View>(R.id.filters_apply_button).performClick()
        // After apply the list holds one item, and the filter button counts one applied filter.
        waitFor { texts(screen.window.decorView).containsAll(listOf("1 items", "Wide-leg trousers", "Filter (1)")) }
        // cards reads only names of bound product cards, so one name means one card.
        assertEquals(listOf("Wide-leg trousers"), cards(screen))
    }

    @Test
    fun aChosenColourAndAPriceRangeTogetherNarrowTheList() {
        val screen = openNewList()
        screen.requireViewById<View>(R.id.filterButton).performClick()
        waitFor { texts(screen.window.decorView).contains("Colour") }
        // The Colour row's detail button opens its values screen inside this activity.
        row(screen.requireViewById(R.id.filters_recycler_view), "Colour").findViewById<View>(R.id.filters_detail_button)!!.performClick()

        // The colour's values screen: Black is chosen and applied to the filters screen.
        waitFor { texts(screen.window.decorView).contains("Black") }
        val values = screen.requireViewById<View>(R.id.filters_multiselection_detail_layout)
        // Clicking the row ticks its checkbox, which the next wait confirms before apply.
        row(values.findViewById(R.id.filters_recycler_view)!!, "Black").performClick()
        waitFor { row(values.findViewById(R.id.filters_recycler_view)!!, "Black").findViewById<CompoundButton>(R.id.checkbox)!!.isChecked }
        // This apply goes back to the filters screen with Black chosen; the list isn't filtered
        // until the next apply.
        values.findViewById<View>(R.id.filters_apply_button)!!.performClick()

        // The price slider (19 to 89) tapped at 40%: its lower thumb moves to 47.
        waitFor { screen.findViewById<RangeSlider>(R.id.filters_price_slider)?.isLaidOut == true && texts(screen.window.decorView).contains("Black") }
        val slider = screen.requireViewById<RangeSlider>(R.id.filters_price_slider)
        // The slider must be laid out for trackWidth and trackSidePadding to hold pixel values. x
        // is 40% along the track, so with bounds 19 to 89 the value is 19 + 0.4 × 70 = 47, nearer
        // the lower thumb (28 away) than the upper (42).
        val x = slider.trackSidePadding + 0.4f * slider.trackWidth
        // A down then an up at the same point, halfway down the slider, makes a tap that moves the
        // nearer thumb.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, slider.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle() // the chosen range reaches the filters' store
        // The labels show the new lower bound and the unchanged upper one.
        assertTrue(texts(screen.window.decorView).containsAll(listOf("£47", "£89")))
        screen.requireViewById<View>(R.id.filters_apply_button).performClick()
        // Colour and price count as two filters and leave one product.
        waitFor { texts(screen.window.decorView).containsAll(listOf("1 items", "Filter (2)")) }
        // Only the pleated midi skirt is both black and priced within 47 to 89.
        assertEquals(listOf("Pleated midi skirt"), cards(screen))
    }

    @Test
    fun clearAllInItsConfirmDialogResetsTheStaticFilters() {
        select("GB")
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        // A Filter with two brands, one already selected, and a price range, opened straight into
        // the static filter screen.
        val filter = Filter(brands = listOf("Obvador", "Nordic"), priceRange = listOf(19.0, 89.0), selectedBrands = arrayListOf("Obvador"))
        ActivityNavigator(shell).goToFilterValues(filter)
        val screen = Robolectric.buildActivity(StaticFilterActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        val list = screen.requireViewById<RecyclerView>(R.id.activity_filter_list_view)
        // Re-reads the rows each time it is called, so the wait after clearing sees the list as it
        // is then.
        val checked = { (0 until list.childCount).map { list.getChildAt(it) as CheckedTextView }.filter { it.isChecked }.map { it.text.toString() } }
        assertEquals(listOf("Obvador"), checked())

        // Clear selected filters is picked and confirmed in the dialog.
        clearFilters(screen, R.id.clear_selected_filters_radio_button)
        waitFor { checked().isEmpty() }
    }

    @Test
    fun theLegacyListsStaticFiltersShowItsValuesAndAChosenColourNarrowsTheList() {
        val list = openLegacyList()
        // The legacy button starts its filter screen for a result; the test takes that intent from
        // the list's shadow and builds the screen.
        list.requireViewById<View>(R.id.plp_filter_button).performClick()
        val filtering = shadowOf(list).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(StaticFilterActivity::class.java, filtering.intent).setup().get()
        val values = screen.requireViewById<RecyclerView>(R.id.activity_filter_list_view)
        assertEquals(listOf("Obvador"), texts(values))
        // Tapping the colour container switches the values list to colours; the first two rows
        // show the switch happened.
        screen.requireViewById<View>(R.id.activity_filter_color_container).performClick()
        waitFor { texts(values).take(2) == listOf("Navy", "Black") }
        row(values, "Black").performClick()
        // Set finishes the screen with a result; receiveResult delivers it to the list as the
        // system would.
        screen.requireViewById<View>(R.id.activity_filter_set).performClick()
        shadowOf(list).receiveResult(filtering.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        // Black leaves three products, the trousers and the belt among them.
        waitFor { texts(list.window.decorView).containsAll(listOf("3 items", "Wide-leg trousers", "Leather belt")) }
    }

    @Test
    fun theLegacyStaticFiltersOfAnEmptyListShowOnlySeeResultsWhichGoesBackToTheList() {
        // Category 13 has no products, so the list settles on 0 items.
        val list = openLegacyList(13, "0 items")
        list.requireViewById<View>(R.id.plp_filter_button).performClick()
        val filtering = shadowOf(list).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(StaticFilterActivity::class.java, filtering.intent).setup().get()
        // With no prices there is no range, so the price bar is hidden.
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.filters_price_range_bar).visibility)
        // No facet, so no list: either choice of Clear filters clears the price bounds and stays.
        clearFilters(screen, R.id.clear_all_filters_radio_button)
        clearFilters(screen, R.id.clear_selected_filters_radio_button)
        // Clearing keeps the screen open; only Set closes it.
        assertFalse(screen.isFinishing)
        screen.requireViewById<View>(R.id.activity_filter_set).performClick()
        shadowOf(list).receiveResult(filtering.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        // Back on the list, the empty message is still shown.
        waitFor { texts(list.window.decorView).containsAll(listOf("0 items", "No products found")) }
    }

    @Test
    fun theLegacyStaticFiltersOfAListWhoseFirstPageFailedGoBackToTheList() {
        // Page 1 fails, so the legacy list shows its load error instead of products.
        server.catalogue().getAsJsonObject("apps").getAsJsonObject("1").add("failingProductPages", JsonArray().apply { add(1) })
        // Here openLegacyList waits for the error text instead of an item count.
        val list = openLegacyList(20, "The products could not be loaded")
        list.requireViewById<View>(R.id.plp_filter_button).performClick()
        val filtering = shadowOf(list).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(StaticFilterActivity::class.java, filtering.intent).setup().get()
        screen.requireViewById<View>(R.id.activity_filter_set).performClick()
        // With nothing loaded, Set still finishes the screen with RESULT_OK.
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun theLegacyStaticFiltersKeepAMovedPriceRangeWhenTheScreenIsRecreated() {
        val list = openLegacyList()
        list.requireViewById<View>(R.id.plp_filter_button).performClick()
        // The controller, not the activity, is kept so the screen can be recreated.
        val screen = Robolectric.buildActivity(StaticFilterActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent).setup()
        // The price bar (19 to 89): one key step raises the lower bound and one lowers the upper.
        val (min, max) = priceBars(screen.get())
        // Right on the lower bar and left on the upper each make one key step, narrowing the range
        // from both ends.
        min.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        max.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))
        val chosen = listOf(min.progress, max.progress)
        // The thumbs must not cross after the steps.
        assertTrue(chosen[0] < chosen[1])
        // The price labels are kept for comparison after recreation.
        val labels = texts(screen.get().requireViewById(R.id.filters_price_range_bar))

        // A rotation builds the screen again over the same filter: the lower thumb and price stay below.
        screen.recreate()
        // The bars are looked up again, because recreate builds new views.
        val (minAfter, maxAfter) = priceBars(screen.get())
        // Both thumbs keep the positions they had before recreation.
        assertEquals(chosen, listOf(minAfter.progress, maxAfter.progress))
        assertEquals(labels, texts(screen.get().requireViewById(R.id.filters_price_range_bar)))
    }

    @Test
    fun theLegacyStaticFiltersOfAListOfOnePriceShowItAfterARotation() {
        // Category 12 has one product, at £120: the price bar's bounds are equal.
        val list = openLegacyList(12, "1 items")
        list.requireViewById<View>(R.id.plp_filter_button).performClick()
        val screen = Robolectric.buildActivity(StaticFilterActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent).setup()
        // Recreated without moving anything, so the labels below come from the rebuilt screen.
        screen.recreate()
        // Both labels show the single price.
        assertEquals(listOf("£120", "£120"), texts(screen.get().requireViewById(R.id.filters_price_range_bar)))
    }

    @Test
    fun theLegacyListsDynamicFiltersTakeAValueChosenInTheSelectionScreenAndNarrowTheList() {
        // The cloud config's dynamic filter type: the legacy list's Filter opens FiltersActivity.
        server.catalogue().getAsJsonObject("apps").getAsJsonObject("1").getAsJsonObject("settings").addProperty("productListFilterType", "1")
        // The setting is changed before the list opens, so the list's filter button reads the
        // dynamic type.
        val list = openLegacyList()
        list.requireViewById<View>(R.id.plp_filter_button).performClick()
        val filtering = shadowOf(list).nextStartedActivityForResult
        // With the dynamic type the started activity is FiltersActivity, built from the recorded
        // intent.
        val screen = Robolectric.buildActivity(FiltersActivity::class.java, filtering.intent).setup().get()
        waitFor { texts(screen.window.decorView).containsAll(listOf("Colour", "Brand", "On sale")) }

        // Colour's values open in FiltersSelectionActivity (goToFilters); Black is chosen there.
        row(screen.requireViewById(R.id.filters_recycler_view), "Colour").findViewById<View>(R.id.filters_detail_button)!!.performClick()
        // Colour's detail button starts FiltersSelectionActivity for a result on the filters
        // screen.
        val opened = shadowOf(screen).nextStartedActivityForResult
        val selection = Robolectric.buildActivity(FiltersSelectionActivity::class.java, opened.intent).setup().get()
        // Both the values layout and the Black row must exist before the row can be tapped.
        waitFor { selection.findViewById<View>(R.id.filters_multiselection_detail_layout) != null && texts(selection.window.decorView).contains("Black") }
        val values = selection.requireViewById<View>(R.id.filters_multiselection_detail_layout)
        row(values.findViewById(R.id.filters_recycler_view)!!, "Black").performClick()
        waitFor { row(values.findViewById(R.id.filters_recycler_view)!!, "Black").findViewById<CompoundButton>(R.id.checkbox)!!.isChecked }
        values.findViewById<View>(R.id.filters_apply_button)!!.performClick()
        // Apply finishes the selection screen; the wait lets it get there before its result is
        // read.
        waitFor { selection.isFinishing }
        // The result carries the choice as one Refinement of facet colour and value Black.
        assertEquals(Refinement("colour", "Black"), shadowOf(selection).resultIntent.getSerializableExtra(FiltersSelectionActivity.EXTRA_REFINEMENT))

        // Back on the filters, Apply hands the list its filter: colour Black.
        shadowOf(screen).receiveResult(opened.intent, shadowOf(selection).resultCode, shadowOf(selection).resultIntent)
        // Black shows on the filters screen once it has taken the selection's result.
        waitFor { texts(screen.window.decorView).contains("Black") }
        screen.requireViewById<View>(R.id.filters_apply_button).performClick()
        waitFor { screen.isFinishing }
        // The filters screen returns the whole Filter under the filters key.
        val chosen = shadowOf(screen).resultIntent.getSerializableExtra("filters") as Filter
        assertEquals(listOf(Refinement("colour", "Black")), chosen.selectedRefinements)
        // Handing that result to the legacy list reloads it with Black only: three items.
        shadowOf(list).receiveResult(filtering.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        waitFor { texts(list.window.decorView).containsAll(listOf("3 items", "Leather belt")) }
    }

    /** Chooses [choice] in the static filter screen's Clear filters dialog and confirms it. */
    private fun clearFilters(screen: StaticFilterActivity, choice: Int) {
        // The shadow clicks the menu item without opening the options menu.
        shadowOf(screen).clickMenuItem(R.id.action_clear_filters)
        // The dialog fragment is found by its tag; the wait ends when its dialog is showing.
        waitFor { (screen.supportFragmentManager.findFragmentByTag("ClearStaticFiltersDialogFragment") as? DialogFragment)?.dialog?.isShowing == true }
        val dialog = (screen.supportFragmentManager.findFragmentByTag("ClearStaticFiltersDialogFragment") as DialogFragment).dialog!!
        // check picks the choice and the positive button confirms it.
        dialog.findViewById<RadioGroup>(R.id.static_filters_radio_group)!!.check(choice)
        dialog.findViewById<View>(R.id.dialog_positive_button)!!.performClick()
        // Waits until the fragment is removed, so callers see the state after the clear.
        waitFor { screen.supportFragmentManager.findFragmentByTag("ClearStaticFiltersDialogFragment") == null }
    }

    /** The static filter screen's price bars: the lower bound's, then the upper's (after the labels). */
    private fun priceBars(screen: StaticFilterActivity): Pair<SeekBar, SeekBar> {
        val bar = screen.requireViewById<ViewGroup>(R.id.filters_price_range_bar)
        // The casts throw if the children at 1 and 2 aren't seek bars.
        return bar.getChildAt(1) as SeekBar to bar.getChildAt(2) as SeekBar
    }

    /** The row of [list] that shows [text]. */
    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }

    /** The legacy list of category [id] (20: New in), as a banner opens it (goToBannerDeepLink). */
    private fun openLegacyList(id: Int = 20, count: String = "8 items"): LegacyProductListActivity {
        select("GB")
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        // The category id fills both id positions; with no flag override the navigator starts the
        // legacy list.
        ActivityNavigator(shell).goToBannerDeepLink(Category(id, 0, "New in", id, 2, "", "products", false, "", null), "shop")
        val list = Robolectric.buildActivity(LegacyProductListActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        // count is the text the caller expects once loading settles: an item count, or an error
        // message for a failed page.
        waitFor { texts(list.window.decorView).contains(count) }
        return list
    }

    private fun openNewList(): ProductListActivity {
        select("GB")
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        // Swapped in after the shell is built and before the navigator runs, so the choice of list
        // sees the flag on.
        AppResources.setSharedInstance(object : AppResources() {
            override fun getBoolean(context: Context, booleanId: Int): Boolean =
                booleanId == FeatureFlags.PRODUCT_LIST_V2 || super.getBoolean(context, booleanId)
        })
        ActivityNavigator(shell).goToSearchResults("New in", "20", "")
        // The navigator opens the client's list, with its own sort picker.
        val intent = shadowOf(shell).nextStartedActivity
        assertEquals(RbProductListActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(RbProductListActivity::class.java, intent).setup().get()
        // Returns only once the first card shows, so each test starts on a loaded list.
        waitFor { texts(screen.window.decorView).contains("Ribbed knit jumper") }
        return screen
    }

    private fun <T : DialogFragment> waitForDialog(screen: ProductListActivity, type: Class<T>): T {
        // The picker is a child of the navigation host, not of the activity's own fragment
        // manager.
        val host = screen.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        // Waits for a fragment of the type whose dialog is showing, not just one that exists.
        waitFor { host.childFragmentManager.fragments.any { type.isInstance(it) && (it as DialogFragment).dialog?.isShowing == true } }
        // Returns the first fragment of the type among the host's children.
        return type.cast(host.childFragmentManager.fragments.first { type.isInstance(it) })!!
    }

    /** The name on the list's first product card. */
    private fun firstCard(screen: ProductListActivity): String? = cards(screen).firstOrNull()

    /** The names on the list's product cards. */
    private fun cards(screen: ProductListActivity): List<String> {
        val list = screen.requireViewById<RecyclerView>(R.id.productListRecyclerView)
        // mapNotNull skips children without a productCardName view, so only product cards give
        // names.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.productCardName) }
            .map { it.text.toString() }
    }
}
