/*
 * Holds one bound filter item for display. remove hands that item, as bound, to the filter store's
 * updateMultiSelectionItem, and does nothing before bind.
 */
package app.feature.search

import androidx.lifecycle.MutableLiveData
import app.feature.cart.model.FilterItem
import app.feature.profile.FilterStore

class RemovableFilterViewModelImpl(
    private val filtersStore: FilterStore
) : RemovableFilterViewModel {
    val item = MutableLiveData<FilterItem>()
    override val title = MutableLiveData<String>()

    override fun bind(item: FilterItem) {
        this.item.value = item
        title.value = item.title
    }

    override fun remove() {
        item.value?.let(filtersStore::updateMultiSelectionItem)
    }
}
