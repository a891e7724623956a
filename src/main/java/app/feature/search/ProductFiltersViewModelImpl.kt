/*
 * Keeps the filter store in sync with the product listing and applies the user's choices back to
 * it. startObserving combines the listing's filters and applied filters, and each emission
 * rebuilds the UI filter list in the store. filters and hasSelectedFilters read from that store.
 * applyFilters maps the UI filters to domain options and reloads the listing only if they differ
 * from those already applied, then posts a close event. The combined source is observed forever,
 * so it is replaced on each startObserving and removed in onCleared.
 */
package app.feature.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.feature.cart.DomainToUiFilterListMapper
import app.feature.cart.UiToDomainFilterListMapper
import app.feature.listing.SearchListing
import app.feature.profile.FilterStore
import app.product.model.OptionItem
import tracking.ProductListTracker
import livedata.PairLiveData
import livedata.SingleEventLiveData

class ProductFiltersViewModelImpl(
    private val productListViewModel: SearchListing,
    override val filtersStore: FilterStore,
    private val domainToUiFilterListMapper: DomainToUiFilterListMapper,
    private val getSelectedFilters: UiToDomainFilterListMapper,
    private val productListTracker: ProductListTracker
): FiltersViewModel() {
    override val filters = filtersStore.getFilters()
    override val closeEvent = SingleEventLiveData<Unit>()
    /**
     * Selected means the mapper returns at least one domain option for the current UI filters.
     */
    override val hasSelectedFilters: LiveData<Boolean> = filters.map {
        getSelectedFilters.toDomainFilterList(it).isNotEmpty()
    }

    private var combinedSource: PairLiveData<List<OptionItem>, List<OptionItem>>? = null
    /**
     * The pair is destructured in order, so the listing's filters come first and its applied
     * filters second, and both are passed on to the mapper.
     */
    private val combinedObserver = Observer<Pair<List<OptionItem>, List<OptionItem>>> { (filters, products) ->
        filtersStore.setFilters(domainToUiFilterListMapper.toUiFilterList(filters, products))
    }

    private fun sameProducts(first: List<OptionItem>, second: List<OptionItem>): Boolean {
        // Order-insensitive check of equal size plus containment. For example, [a,b] against [b,a]
        // gives true, and [a,b] against [a,c] gives false.
        return first.size == second.size && first.containsAll(second)
    }

    private fun updateProductFilters() {
        filters.value?.let { uiFilters ->
            getSelectedFilters
                .toDomainFilterList(uiFilters)
                .takeUnless {
                    // If the selection matches what the listing already applied, nothing is
                    // tracked or reloaded.
                    sameProducts(it, productListViewModel.appliedFilters.value.orEmpty())
                }?.also { filters ->
                    with(productListViewModel) {
                        productListTracker.trackFilters(filters)
                        // Tracking runs before the reload, using the same list.
                        loadProductList(selectedFilters = filters)
                    }
                }
        }
    }

    override fun resetFilters() {
        // Rebuilds the UI list from the listing's filters, passing an empty list where the applied
        // filters normally go. It does nothing if the listing has no filters yet.
        productListViewModel.filters.value?.let { filters ->
            filtersStore.setFilters(domainToUiFilterListMapper.toUiFilterList(filters, emptyList()))
        }
    }

    override fun applyFilters() {
        updateProductFilters()
        // Close is posted whether or not a reload happened.
        closeEvent.postValue(Unit)
    }

    override fun onCleared() {
        // observeForever is not bound to a lifecycle, so without this the listing's LiveData would
        // keep calling the observer and hold this view model.
        combinedSource?.removeObserver(combinedObserver)
        combinedSource = null
        super.onCleared()
    }

    override var isLoading: Boolean = false

    override fun startObserving() {
        isLoading = true
        // Detaches any earlier source so that repeated calls don't stack observers writing to the
        // store.
        combinedSource?.removeObserver(combinedObserver)
        val combinedSource = PairLiveData(productListViewModel.filters, productListViewModel.appliedFilters)
        combinedSource.observeForever(combinedObserver)
        this.combinedSource = combinedSource
    }
}
