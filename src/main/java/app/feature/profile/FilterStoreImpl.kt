package app.feature.profile

import androidx.lifecycle.MutableLiveData
import app.feature.cart.model.Filter
import app.feature.cart.model.Filter.MultiSelectFilter
import app.feature.cart.model.FilterItem

class FilterStoreImpl : FilterStore {
    private val filters = MutableLiveData<List<Filter>>()

    // most recent list handed to postValue, read by updates before the posted value is applied
    private var latest: List<Filter> = listOf()

    init {
        filters.postValue(listOf())
    }

    // setter
    override fun setFilters(filters: List<Filter>) {
        latest = filters
        this.filters.postValue(filters)
    }

    /**
     * Returns a copy in which the item with the given id is marked unselected. Other items and the
     * filter's other fields are kept.
     */
    private fun replaceSelectionItem(uiFilterMultiSelection: MultiSelectFilter, itemToRemove: FilterItem): MultiSelectFilter {
        return uiFilterMultiSelection.copy(
            items = uiFilterMultiSelection.items.map {         // replace item in list
                if (it.id == itemToRemove.id) {it.copy(isSelected = false)}   // deselect
                else it                                                                    // keep
            }
        )
    }

    // deselects the item in its multi-selection filter
    override fun updateMultiSelectionItem(multiSelectionItem: FilterItem) {
        // Does nothing while no list is held. Only multi-select filters whose id equals the item's
        // filterId are touched. The matching item is always deselected, whatever its own selected
        // flag says.
        latest.apply {
            filters.postValue(
                this.map {
                    if (it is MultiSelectFilter && it.id == multiSelectionItem.parentId) 	// select and replace filters with matching id
                    replaceSelectionItem(it, multiSelectionItem)                            // replace selection item
                    else it                                                             // keep
                }.also { latest = it }
            )
        }
    }

    // updates one existing filter
    override fun updateFilter(updatedUiFilter: Filter) {
        // Matches by id across all filter kinds. A filter with an unknown id is not added.
        latest.apply {
            filters.postValue(
                this.map {
                    if (it.id == updatedUiFilter.id) updatedUiFilter else it
                }.also { latest = it }
            )
        }
    }

    // Getter LiveData
    override fun getFilters() = filters
}
