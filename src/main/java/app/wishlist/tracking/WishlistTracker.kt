package app.wishlist.tracking

/**
 * Analytics of the wishlist (the pre-v3 wishlist): an item added to the wishlist.
 */
interface WishlistTracker {

    fun sendWishlistUpdate(
        listingId: String,
        productId: String,
        variantId: String,
        sku: String,
        price: Float,
        country: String
    )
}
