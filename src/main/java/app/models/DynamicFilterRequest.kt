package app.models

import app.rewards.Refinement

/**
 * A search request for the dynamic filters: the page, the sort option, the price range (0 for no
 * bound) and the chosen refinements.
 */
data class DynamicFilterRequest(
    val page: Int,
    val sortOrder: Int,
    val minPrice: Int,
    val maxPrice: Int,
    val selectedRefinements: List<Refinement>
)
