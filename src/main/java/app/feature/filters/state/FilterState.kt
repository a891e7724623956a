package app.feature.filters.state

import app.feature.cart.model.Filter
import app.feature.cart.model.FilterItem

/**
 * Applies item changes to a multi-selection filter.
 */
interface FilterState {
    /**
     * Returns the filter with the item of the same id replaced by [item].
     */
    fun update(filter: Filter.MultiSelectFilter, item: FilterItem): Filter.MultiSelectFilter

    /**
     * Returns the filter with every item unselected.
     */
    fun clear(filter: Filter.MultiSelectFilter): Filter.MultiSelectFilter
}
