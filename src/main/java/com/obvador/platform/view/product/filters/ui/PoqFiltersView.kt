/*
 * A filters panel view that binds a FiltersViewModel to its layout and feeds the model's filter
 * list into a RecyclerView adapter. When a multi-selection filter is picked, it navigates to a
 * detail screen. The view model is resolved lazily with the filters back-stack entry as its owner,
 * so it lives as long as that entry, and it falls back to Koin's root scope. Callers must invoke
 * bindNavigation once a navigation fragment is reachable from the context. That call wires the
 * binding, the list and close events, then starts loading.
 */
@file:OptIn(KoinInternalApi::class)

package com.obvador.platform.view.product.filters.ui

import adapter.FiltersAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.feature.cart.model.Filter as UiFilter
import app.feature.search.FiltersViewModel
import app.cart.util.cartOrDefault
import app.image.bindVariable
import app.image.getCurrentNavFragment
import app.image.getLifecycleOwner
import app.image.inflateBinding
import livedata2.observeWithContext
import app.navigation9.navigateFromView
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import org.koin.mp.KoinPlatformTools
import app.databinding.BindingVariables as BindingIds
import app.application.LayoutIds as Layouts
import app.productlist.ids.ProductCardIds
import app.productlist.ids.Strings

/**
 * The filters view implementation.
 */
open class PoqFiltersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FiltersView(context, attrs) {

    /**
     * The view binding.
     */
    protected val binding: ViewDataBinding = inflateBinding(Layouts.filtersView)

    /**
     * Filters view model, resolved lazily through Koin.
     */
    protected val filtersViewModel: FiltersViewModel by lazy {
        // Any failure here is caught and triggers the fallback. That includes no current nav
        // fragment (the !! throws) and no back-stack entry for the filters scope.
        try {
            val fragment = context.getCurrentNavFragment()!!
            fragment.getViewModel<FiltersViewModel>(
                ownerProducer = {
                    ViewModelOwner.from(
                        context.getCurrentNavFragment()!!.findNavController()
                            .getBackStackEntry(ProductCardIds.filtersScopeId)
                    ).storeOwner
                },
                parameters = context.cartOrDefault(null)
            )
        } catch (e: Exception) {
            // Fallback to root scope when NavBackStackEntry is not available
            KoinJavaComponent.getKoin().scopeRegistry.rootScope
                .get<FiltersViewModel>(null, context.cartOrDefault(null))
        }
    }

    // Resolved from the component's own scope when it has one, otherwise from the root scope
    private val adapter: FiltersAdapter<Any, *> by lazy(KoinPlatformTools.defaultLazyMode()) {
        val koinScope = if (this is KoinScopeComponent) {
            this.scope
        } else {
            getKoin().scopeRegistry.rootScope
        }
        
        // The adapter gets a click callback as its parameter, so picking a multi-selection filter
        // calls navigateToMultiSelectionDetail.
        koinScope.get<FiltersAdapter<Any, *>> {
            parametersOf({ multiSelection: UiFilter.MultiSelectFilter ->
                navigateToMultiSelectionDetail(multiSelection)
            })
        }
    }

    /**
     * This initializer reads filtersViewModel during construction, which forces its lazy
     * resolution at that point. If no nav fragment is found yet, the root-scope instance is the
     * one used for the view's whole life.
     */
    override val areFiltersApplied: LiveData<Boolean> = filtersViewModel.hasSelectedFilters

    /**
     * Navigate to multi-selection filter detail.
     * 
     * @param multiSelection The multi-selection filter to show details for
     */
    private fun navigateToMultiSelectionDetail(multiSelection: UiFilter.MultiSelectFilter) {
        // Only the filter's id is passed on, under the bundle key "filterId".
        navigateFromView(
            ProductCardIds.filtersToMultiSelectionDetail,
            FiltersFragmentDirections.toMultiSelectionDetail(multiSelection.id)
        )
    }

    private fun observeNavigationEvents() {
        // On each close event, the change is announced to accessibility services and the current
        // back-stack entry is popped. If no nav fragment is found, nothing is popped.
        filtersViewModel.closeEvent.observeWithContext(context) {
            announceForAccessibility(context.getString(Strings.filtersAnnouncement))
            context.getCurrentNavFragment()?.findNavController()?.popBackStack()
        }
    }

    private fun bindViewModel() {
        // The view model is bound and pending bindings are flushed before the lifecycle owner is
        // set. This way the first render happens at once, and LiveData-backed expressions then
        // follow the owner's lifecycle.
        binding.bindVariable(BindingIds.viewModel, filtersViewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    private fun setupRecyclerView() {
        // Setup is skipped when the layout has no RecyclerView with this id. Change animations are
        // turned off so in-place item rebinds are not shown as cross-fades.
        findViewById<RecyclerView>(ProductCardIds.recyclerView)?.run {
            layoutManager = LinearLayoutManager(this@PoqFiltersView.context)
            adapter = this@PoqFiltersView.adapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        observeFilters()
    }

    /**
     * Observes filters changes on [FiltersViewModel]
     */
    protected open fun observeFilters() {
        // Each emitted list replaces the adapter's contents through submitList. Subclasses can
        // override this to handle the list differently.
        filtersViewModel.filters.observeWithContext(context) {
            adapter.submitList(it)
        }
    }

    override fun resetFilters() {
        filtersViewModel.resetFilters()
    }

    /**
     * The binding, list observer and close observer are all attached before startObserving runs,
     * so the first emissions already have listeners.
     */
    override fun bindNavigation() {
        bindViewModel()
        setupRecyclerView()
        observeNavigationEvents()
        // Loading is started only when the view model is not already loading, so a repeat call
        // does not start a second load.
        if (!filtersViewModel.isLoading) {
            filtersViewModel.startObserving()
        }
    }
}
