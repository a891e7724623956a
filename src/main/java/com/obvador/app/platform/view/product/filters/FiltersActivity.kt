package com.obvador.app.platform.view.product.filters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.map
import androidx.navigation.NavController
import androidx.navigation.Navigation.findNavController
import app.cart.util.cartOrDefault
import app.core.mapper.ObjectMapper
import app.di.productlist.domainToNetworkFilterMapperName
import app.feature.cart.UiToDomainFilterListMapper
import app.feature.cart.model.Filter.MultiSelectFilter
import app.feature.listing.ProductListViewModel
import app.feature.search.FiltersViewModel
import app.image.BaseActivity
import app.productlist.ProductListBaseAdapter
import listing2.ListItem
import app.navigation5.AppNavigator
import app.product.model.OptionItem
import app.product.model.SearchType
import app.rewards.Filter
import app.rewards.Refinement
import filters.R
import injection.InjectionHelper
import javax.inject.Inject
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.named

/**
 * The legacy product list's dynamic filters (goToFilterOptions): the filters graph's
 * PoqFiltersFragment over the facets of the list that [EXTRA_FILTER] names (its category or
 * keyword), loaded by this screen's ProductListViewModel. A multi-select filter's values open in
 * FiltersSelectionActivity (goToFilters); Apply hands the chosen filter back under "filters".
 */
class FiltersActivity : BaseActivity() {

    @Inject
    lateinit var navigator: AppNavigator

    private val navController: NavController by lazy { findNavController(this, R.id.filters_nav_host) }

    private val filter: Filter by lazy { intent.getSerializableExtra(EXTRA_FILTER) as Filter }

    /** The filters graph's view model, the one its screens share. */
    private val filtersViewModel: FiltersViewModel by lazy {
        supportFragmentManager.findFragmentById(R.id.filters_nav_host)!!.getViewModel(
            ownerProducer = { navController.getBackStackEntry(R.id.filters_nav_graph) },
            parameters = cartOrDefault(null)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectionHelper.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filters)
        val list = getViewModel<ProductListViewModel>(parameters = cartOrDefault(null))
        list.loadProductList(searchType(filter))
        loadPages(list)
        navController.setGraph(R.navigation.filters_navigation)
        // Apply closes the filters; the chosen ones go back to the list.
        filtersViewModel.closeEvent.map { it }.observe(this) { finishWithFilters() }
    }

    /** The list's first page, which brings its facets, loads as its pages are read. */
    private fun loadPages(list: ProductListViewModel) {
        val pages = get<ProductListBaseAdapter<ListItem>>()
        list.productPages.observe(this) { pages.submitData(lifecycle, it) }
    }

    /** The filters graph opens a filter's values as FiltersSelectionActivity: here through the navigator. */
    override fun startActivity(intent: Intent) {
        val filterId = intent.getStringExtra(FILTER_ID)
        val values = filtersViewModel.filters.value.orEmpty().filterIsInstance<MultiSelectFilter>().find { it.id == filterId }
        if (intent.component?.className != FiltersSelectionActivity::class.java.name || values == null) {
            return super.startActivity(intent)
        }
        val chosen = values.items.filter { it.isSelected }.joinToString(",") { it.id }
        navigator.goToFilters(Refinement(values.id, chosen), listRefinement(filter))
    }

    /** The values FiltersSelectionActivity hands back become the filter's selection. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val chosen = data?.getSerializableExtra(FiltersSelectionActivity.EXTRA_REFINEMENT) as Refinement?
        if (requestCode != 1 || resultCode != Activity.RESULT_OK || chosen == null) return
        val ids = chosen.value.split(",")
        filtersViewModel.filters.value.orEmpty().filterIsInstance<MultiSelectFilter>().find { it.id == chosen.key }
            ?.let { values -> filtersViewModel.filtersStore.updateFilter(values.copy(items = values.items.map { it.copy(isSelected = it.id in ids) })) }
    }

    /** The chosen filters as the legacy search sends them: refinements and the price bounds. */
    private fun finishWithFilters() {
        val options = get<UiToDomainFilterListMapper>().toDomainFilterList(filtersViewModel.filters.value.orEmpty())
        val query = get<ObjectMapper<Map<String, String>, List<OptionItem>>>(named(domainToNetworkFilterMapperName)).map(options)
        val chosen = filter.copy(
            selectedRefinements = query.filterKeys { it != MIN_PRICE && it != MAX_PRICE }.map { Refinement(it.key, it.value) },
            minPrice = query[MIN_PRICE]?.toFloat()?.toInt() ?: 0,
            maxPrice = query[MAX_PRICE]?.toFloat()?.toInt() ?: 0
        )
        setResult(Activity.RESULT_OK, Intent().putExtra("filters", chosen))
        finish()
    }

    companion object {
        const val EXTRA_FILTER = "filter"
        const val FILTER_ID = "filterId"
        private const val MIN_PRICE = "minPrice"
        private const val MAX_PRICE = "maxPrice"

        fun createIntent(context: Context, filter: Filter): Intent =
            Intent(context, FiltersActivity::class.java).apply {
                putExtra(EXTRA_FILTER, filter)
            }

        /** The list a filter belongs to: its keyword's search or its category's. */
        fun searchType(filter: Filter): SearchType =
            if (filter.keyword.isNotEmpty()) SearchType.Query(filter.keyword) else SearchType.Categories(filter.categoryId)

        /** [filter]'s list as a refinement: "q" with its keyword or "categories" with its category. */
        fun listRefinement(filter: Filter): Refinement =
            if (filter.keyword.isNotEmpty()) Refinement("q", filter.keyword) else Refinement("categories", filter.categoryId)
    }
}
