/*
 * Holds one filter item in a field and a LiveData, and toggling stores and posts the flipped copy.
 */
package app.feature.filters.state

import androidx.lifecycle.MutableLiveData
import app.feature.cart.model.FilterItem

class ItemStateImpl : ItemState {
    /**
     * Kept beside the LiveData because postValue delivers later; toggle reads this field, so a
     * toggle right after setItem sees the new item.
     */
    private var current: FilterItem? = null

    override val item = MutableLiveData<FilterItem>()

    override fun setItem(item: FilterItem) {
        current = item
        this.item.postValue(item)
    }

    /**
     * Example: an item with isSelected false gives a copy with it true, which is stored, posted
     * and returned.
     */
    override fun toggle(): FilterItem? =
        current?.let { it.copy(isSelected = !it.isSelected) }?.also(::setItem)
}
