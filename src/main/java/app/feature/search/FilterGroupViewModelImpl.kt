/*
 * Mirrors a bound multi-select filter into LiveData for display. It clears the group's selection
 * by writing a changed copy of that filter to the filter store. Reset uses the filter saved by
 * bind, so before bind it does nothing.
 */
package app.feature.search

import androidx.lifecycle.MutableLiveData
import app.feature.cart.model.Filter
import app.feature.cart.model.FilterItem
import app.feature.profile.FilterStore

class FilterGroupViewModelImpl(
    private val filtersStore: FilterStore
) : FilterGroupViewModel {
    val uiFilter = MutableLiveData<Filter.MultiSelectFilter>()
    override val isExpanded = MutableLiveData<Boolean>()
    override val title = MutableLiveData<String>()
    override val items = MutableLiveData<List<FilterItem>>()

    override fun bind(uiFilter: Filter.MultiSelectFilter) {
        this.uiFilter.value = uiFilter
        isExpanded.value = uiFilter.isExpanded
        title.value = uiFilter.title
        // Only selected items are exposed, so a group with nothing selected shows an empty list.
        items.value = uiFilter.items.filter(FilterItem::isSelected)
    }

    override fun reset() {
        uiFilter.value?.apply {
            filtersStore.updateFilter(copy(
                items = items.map {
                    // Selected items are copied with the flag cleared and the others are passed
                    // through as they are. The local LiveData is not changed here; only the store
                    // receives the new copy.
                    if (it.isSelected) it.copy(isSelected = false) else it
                }
            ))
        }
    }
}
