package com.obvador.app.platform.view.product.filters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation.findNavController
import app.cart.util.cartOrDefault
import app.feature.cart.model.Filter.MultiSelectFilter
import app.feature.listing.ProductListViewModel
import app.feature.search.FiltersViewModel
import app.image.BaseActivity
import app.productlist.ProductListBaseAdapter
import listing2.ListItem
import app.product.model.SearchType
import app.rewards.Refinement
import com.obvador.platform.view.product.filters.ui.FiltersFragmentDirections
import filters.R
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The values of one multi-select filter (goToFilters): [EXTRA_REFINEMENT] is the filter's id and
 * its chosen value ids, [EXTRA_SECOND_REFINEMENT] its list ("q" or "categories"). The filters graph
 * loads the list's facets, then shows PoqFiltersMultiSelectionDetailFragment for that filter; its
 * Apply hands the chosen value ids back as a Refinement under [EXTRA_REFINEMENT].
 */
class FiltersSelectionActivity : BaseActivity() {

    private val navController: NavController by lazy { findNavController(this, R.id.filters_nav_host) }

    private val refinement: Refinement by lazy { intent.getSerializableExtra(EXTRA_REFINEMENT) as Refinement }

    private val filtersViewModel: FiltersViewModel by lazy {
        supportFragmentManager.findFragmentById(R.id.filters_nav_host)!!.getViewModel(
            ownerProducer = { navController.getBackStackEntry(R.id.filters_nav_graph) },
            parameters = cartOrDefault(null)
        )
    }

    /** Whether the filter's values are shown (they are opened once, when the facets arrive). */
    private var opened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filters)
        val list = intent.getSerializableExtra(EXTRA_SECOND_REFINEMENT) as Refinement
        val searchType = if (list.key == "q") SearchType.Query(list.value) else SearchType.Categories(list.value)
        val listViewModel = getViewModel<ProductListViewModel>(parameters = cartOrDefault(null))
        listViewModel.loadProductList(searchType)
        // The list's first page, which brings its facets, loads as its pages are read.
        val pages = get<ProductListBaseAdapter<ListItem>>()
        listViewModel.productPages.observe(this) { pages.submitData(lifecycle, it) }
        navController.setGraph(R.navigation.filters_selection_navigation)
        filtersViewModel.filters.observe(this) { filters ->
            val values = filters.filterIsInstance<MultiSelectFilter>().find { it.id == refinement.key }
            if (!opened && values != null) {
                opened = true
                // The values chosen on the filters screen stay chosen here.
                val ids = refinement.value.split(",")
                filtersViewModel.filtersStore.updateFilter(values.copy(items = values.items.map { it.copy(isSelected = it.id in ids) }))
                navController.navigate(FiltersFragmentDirections.toMultiSelectionDetail(values.id))
            }
        }
        // Leaving the values (Apply or back) hands the filter's chosen values back.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (opened && destination.id == R.id.filtersFragment) finishWithChoice()
        }
    }

    private fun finishWithChoice() {
        val values = filtersViewModel.filters.value.orEmpty().filterIsInstance<MultiSelectFilter>().find { it.id == refinement.key }
        val chosen = values?.items.orEmpty().filter { it.isSelected }.joinToString(",") { it.id }
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_REFINEMENT, Refinement(refinement.key, chosen)))
        finish()
    }

    companion object {
        const val EXTRA_REFINEMENT = "refinement"
        const val EXTRA_SECOND_REFINEMENT = "secondRefinement"

        fun createIntent(context: Context, refinement: Refinement, secondRefinement: Refinement): Intent =
            Intent(context, FiltersSelectionActivity::class.java).apply {
                putExtra(EXTRA_REFINEMENT, refinement)
                putExtra(EXTRA_SECOND_REFINEMENT, secondRefinement)
            }
    }
}
