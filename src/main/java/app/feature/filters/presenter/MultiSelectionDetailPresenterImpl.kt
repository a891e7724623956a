/*
 * Keeps the bound multi-select filter in PresenterState and turns each click into a new copy of
 * that filter. An item click toggles the item through ItemState and merges it back with
 * FilterState, and clear publishes FilterState's cleared copy. Open hands the filter to
 * SingleSelection. bind must come first; before it, each click does nothing.
 */
package app.feature.filters.presenter

import androidx.lifecycle.LiveData
import app.feature.cart.model.Filter
import app.feature.cart.model.FilterItem
import app.feature.filters.state.FilterState
import app.feature.filters.state.ItemState
import app.feature.filters.state.PresenterState
import app.feature.filters.state.SingleSelection

class MultiSelectionDetailPresenterImpl(
    private val presenterState: PresenterState,
    private val itemState: ItemState,
    private val singleSelection: SingleSelection,
    private val filterState: FilterState,
) : MultiSelectionDetailPresenter<Filter.MultiSelectFilter, Filter.MultiSelectFilter> {
    override val filter: LiveData<Filter.MultiSelectFilter> = presenterState.filter

    override fun bind(filter: Filter.MultiSelectFilter) {
        presenterState.setFilter(filter)
    }

    /**
     * Example: items a (unselected) and b (selected) with a clicked give a copy with both
     * selected. The clicked item stays in itemState afterwards.
     */
    override fun onItemClicked(item: FilterItem) {
        val current = presenterState.currentFilter() ?: return
        itemState.setItem(item)
        itemState.toggle()?.let { toggled ->
            presenterState.setFilter(filterState.update(current, toggled))
        }
    }

    override fun onClearClicked() {
        // The cleared copy is published even when no item was selected, so observers still get a
        // new value.
        presenterState.currentFilter()?.let { presenterState.setFilter(filterState.clear(it)) }
    }

    override fun onOpenDetailClicked() {
        // Nothing opens when no filter has been bound yet.
        presenterState.currentFilter()?.let(singleSelection::select)
    }
}
