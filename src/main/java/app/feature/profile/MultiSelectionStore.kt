/*
 * Declares a store for a flat list of selectable filter items, replaced by id and observed through
 * LiveData.
 */
package app.feature.profile

import androidx.lifecycle.LiveData
import app.feature.cart.model.FilterItem

interface MultiSelectionStore {
    fun setMultiSelectionItems(filters: List<FilterItem>)
    fun updateMultiSelectionItem(uiFilterMultiSelectionItem: FilterItem)

    fun getMultiSelectionItems(): LiveData<List<FilterItem>>
}
