/*
 * Contract for a view model that shows one multi-select filter group as an expanded flag, a title
 * and its selected items.
 */
package app.feature.search

import androidx.lifecycle.LiveData
import app.feature.cart.model.Filter
import app.feature.cart.model.FilterItem

interface FilterGroupViewModel {
    val isExpanded: LiveData<Boolean>
    val title: LiveData<String>
    val items: LiveData<List<FilterItem>>

    fun bind(uiFilter: Filter.MultiSelectFilter)

    fun reset()
}
