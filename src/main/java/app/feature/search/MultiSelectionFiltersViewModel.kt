/*
 * Contract for a detail screen that edits one multi-select filter's items in a separate selection
 * store. It can then apply or clear those items and signals closing through closeEvent.
 */
package app.feature.search

import androidx.lifecycle.LiveData
import app.feature.cart.model.FilterItem
import app.feature.profile.MultiSelectionStore

interface MultiSelectionFiltersViewModel {
    val filters: LiveData<List<FilterItem>>
    val filtersMultiSelectionStore: MultiSelectionStore
    val hasSelectedFilters: LiveData<Boolean>
    val title: LiveData<String>
    val closeEvent: LiveData<Unit>

    fun applyFilters()

    val isLoading: Boolean

    fun selectFilter(filterId: String)

    fun clearSelection()
}
