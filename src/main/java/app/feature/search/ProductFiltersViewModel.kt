/*
 * Contract for the main filter screen: the stored filter list, selection state, loading flag,
 * reset, apply, a close signal and starting to observe the listing.
 */
package app.feature.search

import androidx.lifecycle.LiveData
import app.feature.cart.model.Filter
import app.feature.profile.FilterStore

interface ProductFiltersViewModel {
    val filters: LiveData<List<Filter>>
    val filtersStore: FilterStore
    val hasSelectedFilters: LiveData<Boolean>
    val closeEvent: LiveData<Unit>

    fun resetFilters()

    fun applyFilters()

    fun startObserving()

    val isLoading: Boolean
}
