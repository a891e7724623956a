package productdetail

/**
 * Identifies the product to load: its id, and the listing (variant group) to show first when known.
 */
data class ProductDetailId(
    val id: String,
    val listingId: String?,
)
