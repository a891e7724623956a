/*
 * Shows the options of one multi-selection filter in a RecyclerView backed by a
 * FilterMultiSelectionDetailViewModel. The binding is inflated at construction, while the Koin
 * adapter and the view model are resolved lazily. setUp binds the view model to the layout,
 * attaches the adapter and streams the view model's filter list into it. It also closes the screen
 * on each closeEvent, and asks the view model to select the filter unless it is loading.
 */
package com.obvador.platform.view.product.filters.ui

import adapters.FilterAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.feature.search.FilterMultiSelectionDetailViewModel
import app.image.bindVariable
import app.image.getLifecycleOwner
import app.image.inflateBinding
import filters.BR
import filters.R
import livedata2.observeWithContext
import org.koin.mp.KoinPlatformTools

open class PoqFiltersMultiSelectionDetailView(context: Context, attrs: AttributeSet?) :
    FiltersMultiSelectionDetailView(context, attrs) {

    protected val binding: ViewDataBinding = inflateBinding(R.layout.filters__multiselection_detail)
    private val adapter: FilterAdapter<Any, *> by lazy(KoinPlatformTools.defaultLazyMode(), AdapterDependencyProvider(this))
    protected val filterMultiSelectionDetailViewModel: FilterMultiSelectionDetailViewModel by lazy(ViewModelDependencyProvider(context))

    /**
     * Reading the view model in these initializers forces its lazy lookup during construction, so
     * the nav-fragment lookup runs as soon as the view is inflated.
     */
    override val areFiltersApplied: LiveData<Boolean> = filterMultiSelectionDetailViewModel.hasSelectedFilters
    override val label: LiveData<String> = filterMultiSelectionDetailViewModel.title

    override fun resetFilters() {
        filterMultiSelectionDetailViewModel.clearSelection()
    }

    override fun setUp(filterId: String) {
        setUpBinding()
        setUpRecyclerView()
        observeNavigation()

        if (!filterMultiSelectionDetailViewModel.isLoading) {
            filterMultiSelectionDetailViewModel.selectFilter(filterId)
        }
    }

    private fun setUpBinding() {
        binding.bindVariable(BR.viewModel, filterMultiSelectionDetailViewModel)
        binding.executePendingBindings()
        // The owner is set only after the first pending bindings have run; LiveData-backed binding
        // expressions update only once an owner is present.
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    private fun setUpRecyclerView() {
        val recyclerView: RecyclerView? = findViewById(R.id.filters_recycler_view)

        // Without a recycler view in the layout, this block is skipped, but bindFilters below
        // still feeds the adapter.
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        bindFilters()
    }

    /**
     * Bind any changes from filters from [FilterMultiSelectionDetailViewModel] to the underlying [FilterAdapter] for later visualization
     */
    protected open fun bindFilters() {
        filterMultiSelectionDetailViewModel.filters.observeWithContext(context, AdapterListSubmitter(adapter = adapter))
    }

    private fun observeNavigation() {
        filterMultiSelectionDetailViewModel.closeEvent.observeWithContext(context) {
            // Each close event pops the current destination from the navigation back stack.
            findNavController().navigateUp()
        }
    }
}
