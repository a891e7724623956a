/*
 * Lets the user edit one multi-select filter on a working copy. selectFilter finds the filter by
 * id among the product filters and loads its items into the multi-selection store. The store's
 * items drive filters and hasSelectedFilters. applyFilters writes the edited items back into the
 * main filter store as a copy of the chosen filter, then posts a close event. selectFilter must
 * run first, or applyFilters writes nothing.
 */
package app.feature.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.feature.cart.model.Filter
import app.feature.profile.FilterStore
import app.feature.profile.MultiSelectionStore
import livedata.SingleEventLiveData

internal class MultiSelectionFiltersViewModelImpl(
    private val filtersViewModel: ProductFiltersViewModel,
    override val filtersMultiSelectionStore: MultiSelectionStore,
    private val filtersStore: FilterStore
) : FilterMultiSelectionDetailViewModel() {

    override val filters = filtersMultiSelectionStore.getMultiSelectionItems()
    override val title = MutableLiveData<String>()
    override val closeEvent = SingleEventLiveData<Unit>()
    /**
     * True when at least one item in the store is selected; an empty list gives false.
     */
    override val hasSelectedFilters: LiveData<Boolean> = filters.map { filters ->
        filters.any { it.isSelected }
    }
    private var selectedFilter: Filter.MultiSelectFilter? = null

    /**
     * Unselects every item currently in the store, and does nothing while the store holds no value
     * yet.
     */
    override fun clearSelection() {
        filters.value?.let { items ->
            filtersMultiSelectionStore.setMultiSelectionItems(items.map { it.copy(isSelected = false) })
        }
    }

    override fun selectFilter(filterId: String) {
        isLoading = true

        // An unknown id, or a filter that is not multi-select, leaves selectedFilter null and the
        // store untouched.
        selectedFilter = (filtersViewModel.filters.value.orEmpty()
            .find { it.id == filterId } as? Filter.MultiSelectFilter)
            ?.also { filter ->
                filtersMultiSelectionStore.setMultiSelectionItems(filter.items)
                // postValue delivers the title to observers later on the main thread, not
                // immediately.
                title.postValue(filter.title)
            }
    }

    override fun applyFilters() {
        // The edited list replaces the remembered filter's whole item list. If no filter was
        // selected or the store is empty, the filter store is not touched, but close is still
        // posted.
        filters.value?.let { selectedFilters ->
            selectedFilter?.copy(items = selectedFilters)
                ?.let(filtersStore::updateFilter)
        }
        closeEvent.postValue(Unit)
    }

    override var isLoading: Boolean = false
}
