package tracking

/**
 * Tracks the product cards' wishlist heart (an add and a remove) and the wishlist screen's
 * removals and clear-all.
 */
interface WishlistTracker {

    fun trackWishlistAdd(
        productListTitle: String,
        productIdentifier: String,
        productId: String,
        productSKU: String,
        source: String,
        countryCode: String
    )

    fun trackWishlistRemove(
        productIdentifier: String,
        productId: String,
        productSKU: String,
        productListTitle: String
    )

    fun trackRemoveFromWishlist(productId: String, listingId: String, sku: String, price: String)

    fun trackClearWishlist()
}
