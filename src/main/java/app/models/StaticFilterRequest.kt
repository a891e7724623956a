package app.models

/**
 * A search request for the static filters: the page, the sort option and the price range (0 for
 * no bound).
 */
data class StaticFilterRequest(
    val page: Int,
    val sortOrder: Int,
    val minPrice: Int,
    val maxPrice: Int
)
