package app.product.models

/**
 * A row of the legacy wishlist table (WishlistDatabase's wishlist: product_id, listing_id).
 */
data class RoomWishlistItem(
    val productId: String,
    val listingId: String,
)
