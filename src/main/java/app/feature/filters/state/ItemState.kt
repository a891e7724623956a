package app.feature.filters.state

import androidx.lifecycle.LiveData
import app.feature.cart.model.FilterItem

/**
 * Holds one multi-selection item and flips its selection.
 */
interface ItemState {
    val item: LiveData<FilterItem>

    fun setItem(item: FilterItem)

    /**
     * Returns the item with its selection flipped, or null before an item is set.
     */
    fun toggle(): FilterItem?
}
