/*
 * Holds one bound filter item and exposes its title and selection. Toggling sends a copy with the
 * new flag to the multi-selection store rather than changing the local checked value.
 */
package app.feature.search

import androidx.lifecycle.MutableLiveData
import app.feature.cart.model.FilterItem
import app.feature.profile.MultiSelectionStore

class FilterItemViewModelImpl(
    private val filtersMultiSelectionStore: MultiSelectionStore
) : FilterItemViewModel {

    val item = MutableLiveData<FilterItem>()
    override val title = MutableLiveData<String>()
    override val isChecked = MutableLiveData<Boolean>()

    override fun bind(item: FilterItem) {
        this.item.value = item
        title.value = item.title
        isChecked.value = item.isSelected
    }

    override fun setChecked(checked: Boolean) {
        // Before bind, item is null and the call does nothing.
        item.value?.copy(isSelected = checked)
            ?.let(filtersMultiSelectionStore::updateMultiSelectionItem)

    }
}
