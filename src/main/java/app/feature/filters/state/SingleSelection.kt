package app.feature.filters.state

import app.feature.cart.model.Filter

/**
 * Opens the detail screen of one multi-selection filter.
 */
interface SingleSelection {
    fun select(filter: Filter.MultiSelectFilter)
}
