/*
 * Shows a screen where the user narrows a product Filter received in the launching intent, by
 * price range and by category, brand, colour, size and style lists, then returns the edited Filter
 * as the activity result. onCreate reads the Filter, hides each selector whose available values
 * are empty or whose resource flag is off, and picks a first list mode. setListMode then
 * highlights one selector and attaches or retargets a single StaticFilterListAdapter on the
 * RecyclerView. The price bar, the list adapter and the clear callbacks all work on the same
 * Filter object, which is mutated in place. Pressing the results button reports the choices to two
 * analytics trackers before setting the result.
 */
package com.obvador.app.platform.view.product.filtersStatic

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics2.FilterAnalyticsTracker
import app.image.BaseActivity
import app.image.getTintedDrawable
import app.image.overrideTransitionBack
import app.image.overrideTransitionForward
import app.image.setupToolbarClose
import com.obvador.app.platform.view.common.PriceRangeBar
import injection.InjectionHelper
import app.filters.ClearStaticFiltersDialogFragment as ClearFiltersDialogFragment
import app.rewards.Filter
import org.koin.android.ext.android.inject
import app.filter2.FilterViewModel
import resources.R
import app.analytics.tracking.StaticFilterTracking
import javax.inject.Inject

/**
 * The StaticFilterActivity extends [BaseActivity] and implements [ClearFiltersDialogFragment.ClearFiltersListener].
 */
class StaticFilterActivity : BaseActivity(), ClearFiltersDialogFragment.ClearFiltersDialogListener {
    /**
     * Set to true by onClearSelected and onClearAll.
     */
    private var filtersChanged: Boolean = false

    /**
     * Enum that contains possible list modes for the selector buttons. Lists for these have
     * adapters inside the [StaticFilterListAdapter].
     */

    enum class ListMode {
        COLOR,
        SIZE,
        /**
         * CATEGORY is shown through the sale selector views (selectSaleIndicator and
         * selectSaleTitle), and its container is gated by show_sale_filter rather than by a
         * category flag.
         */
        CATEGORY,
        BRAND,
        STYLE
    }

    /**
     * Each selector pairs a title, whose text colour changes, with an indicator, whose visibility
     * and background change, to mark the current list mode; see resetSelectorHighlights and
     * setListMode.
     */
    private lateinit var selectSaleTitle: TextView
    private lateinit var selectBrandTitle: TextView
    private lateinit var selectStyleTitle: TextView
    private lateinit var selectSizeTitle: TextView
    private lateinit var selectColorTitle: TextView
    private lateinit var selectSaleIndicator: View
    private lateinit var selectBrandIndicator: View
    private lateinit var selectStyleIndicator: View
    private lateinit var selectSizeIndicator: View
    private lateinit var selectColorIndicator: View
    private lateinit var seeResultsButton: Button
    private lateinit var priceRangeBar: PriceRangeBar
    /**
     * Filled from the launching intent in onCreate and mutated in place afterwards; the same
     * object is handed to the price bar and the list adapter, and it is what gets returned as the
     * result.
     */
    private lateinit var filter: Filter
    private lateinit var listView: RecyclerView

    /**
     * Koin's inject gives a Lazy, so each tracker is only resolved on first access through its
     * getter, which happens only when results are confirmed.
     */
    private val analyticsLazy = inject<StaticFilterTracking>()
    private val filterAnalytics: StaticFilterTracking get() = analyticsLazy.value

    private val trackerLazy = inject<FilterAnalyticsTracker>()
    private val filterTracker: FilterAnalyticsTracker get() = trackerLazy.value

    /**
     * Left unset when onCreate finds no list that is both non-empty and enabled, so readers must
     * check isInitialized before use.
     */
    private lateinit var listMode: ListMode
    /**
     * Populated by InjectionHelper.inject at the start of onCreate, which must run before
     * priceRangeBar.setViewModel reads it.
     */
    @Inject
    lateinit var priceRangeViewModel: FilterViewModel

    /**
     * Re-reads the intent on every access. The non-null cast fails if the extra is absent, so the
     * activity must be started with an intent carrying the "filters" key, as createIntent builds.
     */
    private val filterFromIntent: Filter
        get() = intent.getSerializableExtra("filters") as Filter

    /**
     * Each selector click handler only switches the list mode; the selections themselves live in
     * the filter and are changed through the adapter.
     */
    private fun onColorClicked(v: View) {
        setListMode(ListMode.COLOR)
    }

    private fun onCategoryClicked(v: View) {
        setListMode(ListMode.CATEGORY)
    }

    private fun onBrandClicked(v: View) {
        setListMode(ListMode.BRAND)
    }

    private fun onStyleClicked(v: View) {
        setListMode(ListMode.STYLE)
    }

    /**
     * Track the filters, launch analytics, return the filter as the result and navigate back.
     */
    private fun onSeeResultsClicked(v: View) {
        populateDefaultFilters()
        filterAnalytics.trackStaticFilter(filter, "static")
        val intent = Intent()
        // Uses the same "filters" key that createIntent writes, so the caller reads the edited
        // filter back under it.
        intent.putExtra("filters", filter)
        setResult(Activity.RESULT_OK, intent)
        // The result is set before leaving so that it is delivered when the activity finishes.
        onBackPressed()
    }

    /**
     * Restore maxPrice and minPrice to zero so they're not selected.
     */
    private fun resetFilters() {
        // This is to reset the filter fields
        filter.maxPrice = 0
        filter.minPrice = 0
        // After zeroing, the filter is handed to the bar again so that it redraws from the new
        // bounds.
        updatePriceRange()
    }

    /**
     * Despite its name, it only reports the current selection to filterTracker and changes nothing
     * in the filter. A list is reported only when it is non-empty. A price bound is reported only
     * when it is narrower than priceRange, with index 0 treated as the lower bound and index 1 as
     * the upper. Example: with priceRange [10, 500], minPrice 50 and maxPrice 500, only
     * trackMinPriceFilter(50) is sent.
     */
    private fun populateDefaultFilters() {
        // Track the filter values
        if (filter.selectedBrands.isNotEmpty()) {
            filterTracker.trackBrandFilter(filter.selectedBrands)
        }
        if (filter.selectedCategories.isNotEmpty()) {
            filterTracker.trackCategoryFilter(filter.selectedCategories)
        }
        if (filter.selectedColors.isNotEmpty()) {
            filterTracker.trackColourFilter(filter.selectedColors)
        }
        if (filter.maxPrice < filter.priceRange[1]) {
            filterTracker.trackMaxPriceFilter(filter.maxPrice)
        }
        if (filter.minPrice > filter.priceRange[0]) {
            filterTracker.trackMinPriceFilter(filter.minPrice)
        }
        if (filter.selectedSizes.isNotEmpty()) {
            filterTracker.trackSizeFilter(filter.selectedSizes)
        }
        if (filter.selectedStyles.isNotEmpty()) {
            filterTracker.trackStyleFilter(filter.selectedStyles)
        }
    }

    /**
     * We update the seekbar to match the max and min price in the filter.
     */
    private fun updatePriceRange() {

        priceRangeBar.setFilter(filter)

    }

    /**
     * Resolves a colour resource to a colour int for this context.
     */
    private fun getColorCompat(@ColorRes resId: Int): Int = ContextCompat.getColor(this, resId)

    /**
     * Clears every selection list, not just the one on screen, as well as both price bounds.
     */
    override fun onClearSelected() {
        filtersChanged = true

        resetFilters()
        filter.selectedColors.clear()
        filter.selectedSizes.clear()
        filter.selectedCategories.clear()
        filter.selectedBrands.clear()
        filter.selectedStyles.clear()

        // Lets the list redraw after its filter's lists were cleared in place.
        notifyAdapter()
    }

    /**
     * Clears the price bounds but only the list matching the current mode; the other lists keep
     * their selections.
     */
    override fun onClearAll() {
        filtersChanged = true

        resetFilters()
        // The isInitialized check is needed because reading an unset lateinit property throws.
        if (::listMode.isInitialized) when (listMode) {
            ListMode.COLOR -> filter.selectedColors.clear()
            ListMode.SIZE -> filter.selectedSizes.clear()
            ListMode.CATEGORY -> filter.selectedCategories.clear()
            ListMode.BRAND -> filter.selectedBrands.clear()
            ListMode.STYLE -> filter.selectedStyles.clear()
        }

        notifyAdapter()
    }

    private fun showClearDialog(): Boolean {
        // Returning true marks the menu item as handled; this activity implements the dialog's
        // listener through onClearSelected and onClearAll.
        ClearFiltersDialogFragment().show(supportFragmentManager, "ClearStaticFiltersDialogFragment")
        return true
    }

    private fun handleBackPressed(): Boolean {
        // Calls the superclass back handling directly for the toolbar home item and reports the
        // item as consumed.
        super.onBackPressed()
        return true
    }

    /**
     * After a user makes a selection to one of the filter options above the List view,
     * we reset the highlights so we can hightlight the new button.
     */
    private fun resetSelectorHighlights() {
        // All five selectors return to the unselected look, hidden ones included, so that
        // setListMode can then mark exactly one.
        selectColorIndicator.visibility = View.INVISIBLE
        selectColorIndicator.setBackgroundColor(getColorCompat(R.color.unselected_indicator))
        selectColorTitle.setTextColor(getColorCompat(R.color.unselected_text))

        selectSizeIndicator.visibility = View.INVISIBLE
        selectSizeIndicator.setBackgroundColor(getColorCompat(R.color.unselected_indicator))
        selectSizeTitle.setTextColor(getColorCompat(R.color.unselected_text))

        selectSaleIndicator.visibility = View.INVISIBLE
        selectSaleIndicator.setBackgroundColor(getColorCompat(R.color.unselected_indicator))
        selectSaleTitle.setTextColor(getColorCompat(R.color.unselected_text))

        selectBrandIndicator.visibility = View.INVISIBLE
        selectBrandIndicator.setBackgroundColor(getColorCompat(R.color.unselected_indicator))
        selectBrandTitle.setTextColor(getColorCompat(R.color.unselected_text))

        selectStyleIndicator.visibility = View.INVISIBLE
        selectStyleIndicator.setBackgroundColor(getColorCompat(R.color.unselected_indicator))
        selectStyleTitle.setTextColor(getColorCompat(R.color.unselected_text))
    }

    /**
     * Refreshes the StaticFilterListAdapter that setListMode attached, if any.
     */
    private fun notifyAdapter() {
        (listView.adapter as StaticFilterListAdapter?)?.refresh()
    }

    /**
     * Binds views, hides unusable selectors, picks the first list mode and wires the click
     * listeners. The filter is read before any of these steps because each one consults it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before any view setup, so priceRangeViewModel
        // is ready for setViewModel below.
        InjectionHelper.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_static_filter)
        setupToolbarClose()
        overrideTransitionBack()
        filter = filterFromIntent
        // The !! asserts that activity_static_filter defines every id looked up here; a missing
        // one throws at startup.
        priceRangeBar = findViewById(R.id.filters_price_range_bar)!!
        seeResultsButton = findViewById(R.id.activity_filter_set)!!
        priceRangeBar.setViewModel(priceRangeViewModel)

        val saleContainer = findViewById<View>(R.id.activity_filter_sale_container)!!
        selectSaleIndicator = findViewById(R.id.activity_filter_sale_selector)!!
        selectSaleTitle = findViewById(R.id.activity_filter_sale_title)!!
        // The sale container stands for categories: it is hidden when no categories exist or
        // show_sale_filter is false. The four containers below follow the same rule with their own
        // list and flag.
        if (filter.availableCategories.isEmpty() || !resources.getBoolean(R.bool.show_sale_filter)) {
            saleContainer.visibility = View.GONE
        }

        val sizeContainer = findViewById<View>(R.id.activity_filter_size_container)!!
        selectSizeIndicator = findViewById(R.id.activity_filter_size_selector)!!
        selectSizeTitle = findViewById(R.id.activity_filter_size_title)!!
        // For example, an empty availableSizes hides sizeContainer even when show_size_filter is
        // true.
        if (filter.availableSizes.isEmpty() || !resources.getBoolean(R.bool.show_size_filter)) {
            sizeContainer.visibility = View.GONE
        }

        val colorContainer = findViewById<View>(R.id.activity_filter_color_container)!!
        selectColorIndicator = findViewById(R.id.activity_filter_color_selector)!!
        selectColorTitle = findViewById(R.id.activity_filter_color_title)!!
        if (filter.availableColors.isEmpty() || !resources.getBoolean(R.bool.show_color_filter)) {
            colorContainer.visibility = View.GONE
        }

        val styleContainer = findViewById<View>(R.id.activity_filter_style_container)!!
        selectStyleIndicator = findViewById(R.id.activity_filter_style_selector)!!
        selectStyleTitle = findViewById(R.id.activity_filter_style_title)!!
        if (filter.availableStyles.isEmpty() || !resources.getBoolean(R.bool.show_style_filter)) {
            styleContainer.visibility = View.GONE
        }

        val brandContainer = findViewById<View>(R.id.activity_filter_brand_container)!!
        selectBrandIndicator = findViewById(R.id.activity_filter_brand_selector)!!
        selectBrandTitle = findViewById(R.id.activity_filter_brand_title)!!
        if (filter.availableBrands.isEmpty() || !resources.getBoolean(R.bool.show_brand_filter)) {
            brandContainer.visibility = View.GONE
        }

        // Must be bound before setListMode runs below, because that method attaches the adapter to
        // it.
        listView = findViewById(R.id.activity_filter_list_view)!!

        // Draws the price bar from the incoming filter's bounds before any list is shown.
        updatePriceRange()
        // Default list mode to be categories if shown, otherwise show whichever filter is available
        if (filter.availableCategories.isNotEmpty() &&
            resources.getBoolean(R.bool.show_sale_filter)
        ) {
            // The first mode that has entries and is enabled wins, in the order category, brand,
            // colour, size, style. If none matches, listMode stays unset and no adapter is
            // attached, so onClearAll and notifyAdapter then clear only the price bounds.
            setListMode(ListMode.CATEGORY)
        } else if (filter.availableBrands.isNotEmpty() &&
            resources.getBoolean(R.bool.show_brand_filter)
        ) {
            setListMode(ListMode.BRAND)
        } else if (filter.availableColors.isNotEmpty() &&
            resources.getBoolean(R.bool.show_color_filter)
        ) {
            setListMode(ListMode.COLOR)
        } else if (filter.availableSizes.isNotEmpty() &&
            resources.getBoolean(R.bool.show_size_filter)
        ) {
            setListMode(ListMode.SIZE)
        } else if (filter.availableStyles.isNotEmpty() &&
            resources.getBoolean(R.bool.show_style_filter)
        ) {
            setListMode(ListMode.STYLE)
        }

        // Set up the filter selector buttons listeners
        colorContainer.setOnClickListener { onColorClicked(it) }
        sizeContainer.setOnClickListener { onSizeClicked(it) }
        // The sale container opens the CATEGORY list. Containers set to GONE keep their listeners
        // but cannot be tapped.
        saleContainer.setOnClickListener { onCategoryClicked(it) }
        brandContainer.setOnClickListener { onBrandClicked(it) }
        styleContainer.setOnClickListener { onStyleClicked(it) }

        seeResultsButton.setOnClickListener { onSeeResultsClicked(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_static_filter, menu)
        val menuItem = menu.findItem(R.id.action_clear_filters)
        // The clear icon is tinted at runtime with icon_tint rather than used as drawn.
        menuItem.setIcon(getTintedDrawable(R.drawable.ic_clear_filters, R.color.icon_tint))
        return true
    }

    override fun onDestroy() {
        // onCreate calls overrideTransitionBack; this calls overrideTransitionForward before
        // super.onDestroy.
        overrideTransitionForward()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return when {
            id == R.id.action_clear_filters -> showClearDialog()
            // android.R.id.home is the toolbar's home item, handled here as back.
            id == android.R.id.home -> handleBackPressed()
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun onSizeClicked(v: View) {
        setListMode(ListMode.SIZE)
    }

    /**
     * We set the list mode to the selected filter option.
     */
    protected fun setListMode(listMode: ListMode) {
        // Stored first so that the adapter below and any later onClearAll see the new mode.
        this.listMode = listMode

        // Update the rows labelled by the filter buttons to highlight/unhighlight them

        when (listMode) {
            ListMode.COLOR -> {
                // Every branch clears all highlights before lighting its own selector, so only one
                // selector is marked at a time.
                resetSelectorHighlights()
                selectColorIndicator.visibility = View.VISIBLE
                selectColorIndicator.setBackgroundColor(getColorCompat(R.color.selected_indicator))
                selectColorTitle.setTextColor(getColorCompat(R.color.selected_text))
            }
            ListMode.SIZE -> {
                resetSelectorHighlights()
                selectSizeIndicator.visibility = View.VISIBLE
                selectSizeIndicator.setBackgroundColor(getColorCompat(R.color.selected_indicator))
                selectSizeTitle.setTextColor(getColorCompat(R.color.selected_text))
            }
            ListMode.CATEGORY -> {
                resetSelectorHighlights()
                selectSaleIndicator.visibility = View.VISIBLE
                selectSaleIndicator.setBackgroundColor(getColorCompat(R.color.selected_indicator))
                selectSaleTitle.setTextColor(getColorCompat(R.color.selected_text))
            }
            ListMode.BRAND -> {
                resetSelectorHighlights()
                selectBrandIndicator.visibility = View.VISIBLE
                selectBrandIndicator.setBackgroundColor(getColorCompat(R.color.selected_indicator))
                selectBrandTitle.setTextColor(getColorCompat(R.color.selected_text))
            }
            ListMode.STYLE -> {
                resetSelectorHighlights()
                selectStyleIndicator.visibility = View.VISIBLE
                selectStyleIndicator.setBackgroundColor(getColorCompat(R.color.selected_indicator))
                selectStyleTitle.setTextColor(getColorCompat(R.color.selected_text))
            }
        }

        // Depending on the selection, we set the adapter on the list view
        if (listView.adapter == null) {
            // The adapter is created once, with the shared filter and a layout manager. Later
            // calls only switch its mode, so any other adapter type on listView would make the
            // cast in the else branch throw.
            listView.adapter = StaticFilterListAdapter(filter, this.listMode)
            val layoutManager = LinearLayoutManager(listView.context)
            listView.layoutManager = layoutManager
        } else {
            (listView.adapter as StaticFilterListAdapter).updateListMode(this.listMode)
        }
    }

    companion object {

        /**
         * @param context activity or fragment from which we initiate this activity
         * @param filters The filter we are updating
         * @return an intent that can be used to start this activity
         */
        fun createIntent(context: Context, filters: Filter): Intent {
            val intent = Intent(context, StaticFilterActivity::class.java)
            // This key must match the one read by filterFromIntent and the one written by
            // onSeeResultsClicked.
            intent.putExtra("filters", filters)
            return intent
        }
    }
}
