package product

/**
 * A product and one of its listings, the parameters of a review list's first page.
 */
data class ListingIds(
    val productId: String,
    val listingId: String
)
