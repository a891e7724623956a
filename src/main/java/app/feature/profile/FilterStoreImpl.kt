package app.feature.profile

import androidx.lifecycle.MutableLiveData
import filter.Filter
import filter.Filter.MultiSelectFilter
import filter.FilterItem

class FilterStoreImpl : FilterStore {
    private val filters = MutableLiveData<List<Filter>>()

    init {
        filters.l(listOf())
    }

    // setter
    override fun setFilters(filters: List<Filter>) {
        this.filters.l(filters)
    }

    /**
     * Returns a copy in which the item with the given id is marked unselected. Other items and the
     * filter's other fields are kept.
     */
    private fun replaceSelectionItem(uiFilterMultiSelection: MultiSelectFilter, itemToRemove: FilterItem): MultiSelectFilter {
        return uiFilterMultiSelection.copy(
            items = uiFilterMultiSelection.items.map {         // replace item in list
                if (it.id == itemToRemove.id) {it.copy(selected = false)}   // deselect
                else it                                                                    // keep
            }
        )
    }

    // deselects the item in its multi-selection filter
    override fun updateMultiSelectionItem(multiSelectionItem: FilterItem) {
        // Does nothing while no list is held. Only multi-select filters whose id equals the item's
        // filterId are touched. The matching item is always deselected, whatever its own selected
        // flag says.
        filters.value?.apply {
            filters.l(
                this.map {
                    if (it is MultiSelectFilter && it.id == multiSelectionItem.filterId) 	// select and replace filters with matching id
                    replaceSelectionItem(it, multiSelectionItem)                            // replace selection item
                    else it                                                             // keep
                }
            )
        }
    }

    // updates one existing filter
    override fun updateFilter(updatedUiFilter: Filter) {
        // Matches by id across all filter kinds. A filter with an unknown id is not added.
        filters.value?.apply {
            filters.l(
                this.map {
                    if (it.id == updatedUiFilter.id) updatedUiFilter else it
                }
            )
        }
    }

    // Getter LiveData
    override fun getFilters() = filters
}
