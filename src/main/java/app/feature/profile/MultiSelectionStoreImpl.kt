/*
 * Keeps filter items in a MutableLiveData that starts as an empty list and replaces items by id.
 * Every write uses setValue, so calls must run on the main thread.
 */
package app.feature.profile

import androidx.lifecycle.MutableLiveData
import app.feature.cart.model.FilterItem

class MultiSelectionStoreImpl : MultiSelectionStore {
    private val multiSelectionItems = MutableLiveData<List<FilterItem>>()

    init {
        multiSelectionItems.setValue(listOf())
    }

    // setter
    override fun setMultiSelectionItems(filters: List<FilterItem>) {
        multiSelectionItems.setValue(filters)
    }

    // replaces the item with the same id
    override fun updateMultiSelectionItem(uiFilterMultiSelectionItem: FilterItem) {
        // If the current value is null, nothing is set. If ids repeat, every item with a matching
        // id is replaced.
        multiSelectionItems.value?.apply {
            multiSelectionItems.setValue(map {
                if (it.id == uiFilterMultiSelectionItem.id) uiFilterMultiSelectionItem else it
            })
        }
    }

    // Getter LiveData
    override fun getMultiSelectionItems() = multiSelectionItems
}
