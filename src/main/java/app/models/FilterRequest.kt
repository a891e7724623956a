package app.models

import app.rewards.Filter

/**
 * What the product list asks a search for: the filter the user chose, the sort option and the
 * page (from 1).
 */
data class FilterRequest(
    val filter: Filter = Filter.empty(),
    val sortOption: Int = 0,
    val page: Int = 1
)
