/*
 * Forwards select to the action given at construction; it keeps no state.
 */
package app.feature.filters.state

import app.feature.cart.model.Filter

class SingleSelectionImpl(
    private val openMultiSelectionDetailAction: (Filter.MultiSelectFilter) -> Unit,
) : SingleSelection {
    override fun select(filter: Filter.MultiSelectFilter) {
        openMultiSelectionDetailAction(filter)
    }
}
