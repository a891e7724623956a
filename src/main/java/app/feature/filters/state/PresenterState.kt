package app.feature.filters.state

import androidx.lifecycle.LiveData
import app.feature.cart.model.Filter

/**
 * Holds the multi-selection filter that a detail presenter shows.
 */
interface PresenterState {
    val filter: LiveData<Filter.MultiSelectFilter>

    fun setFilter(filter: Filter.MultiSelectFilter)

    fun currentFilter(): Filter.MultiSelectFilter?
}
