/*
 * Declares a store that holds a list of filters, replaces single filters or items by id, and
 * exposes the list as LiveData.
 */
package app.feature.profile

import androidx.lifecycle.LiveData
import app.feature.cart.model.Filter
import app.feature.cart.model.FilterItem

interface FilterStore {
    fun setFilters(filters: List<Filter>)
    fun updateMultiSelectionItem(uiFilterMultiSelectionItem: FilterItem)
    fun updateFilter(updatedUiFilter: Filter)

    fun getFilters(): LiveData<List<Filter>>
}
