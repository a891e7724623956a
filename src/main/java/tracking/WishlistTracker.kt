package tracking

/**
 * Tracks the product cards' wishlist heart: an add and a remove.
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
}
