package app.recentlyviewed.domain

/**
 * Ids of a product the user has viewed.
 */
data class RecentlyViewedIds(
    val listingId: String,
    val id: String
)
