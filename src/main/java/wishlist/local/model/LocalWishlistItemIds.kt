package wishlist.local.model

/**
 * Wishlist item ids as stored on the device, per app identifier (the country code). listingId
 * and variantId are null for the levels the item was not added at.
 */
data class LocalWishlistItemIds(
    val productId: String,
    val listingId: String?,
    val variantId: String?,
    val appIdentifier: String,
    val customData: Map<String, Any>?,
)
