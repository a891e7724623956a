/*
 * Builds new filter copies with the item order kept; the filter passed in is never changed.
 */
package app.feature.filters.state

import app.feature.cart.model.Filter
import app.feature.cart.model.FilterItem

class DefaultFilterState : FilterState {
    /**
     * Every item whose id matches is replaced; when none matches, the copy's items equal the old
     * ones.
     */
    override fun update(filter: Filter.MultiSelectFilter, item: FilterItem): Filter.MultiSelectFilter =
        filter.copy(items = filter.items.map { if (it.id == item.id) item else it })

    /**
     * Only selected items are copied; unselected ones are kept as the same objects.
     */
    override fun clear(filter: Filter.MultiSelectFilter): Filter.MultiSelectFilter =
        filter.copy(items = filter.items.map { if (it.isSelected) it.copy(isSelected = false) else it })
}
