package app.models

import app.rewards.Colour

/**
 * A search request for the static filters: the page, the sort option, the price range (0 for
 * no bound) and the colours and brands chosen.
 */
data class StaticFilterRequest(
    val page: Int,
    val sortOrder: Int,
    val minPrice: Int,
    val maxPrice: Int,
    val selectedColors: List<Colour>,
    val selectedBrands: List<String>
)
