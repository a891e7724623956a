package app.wishlist.model

/**
 * A saved product as the wishlist screens show it.
 */
data class WishlistItem(
    val id: String,
    val productId: String,
    val groupId: String,
    val listingId: String,
    val brand: String,
    val name: String,
    val image: String,
    val price: WishlistItemPrice,
    val isAvailable: Boolean,
    val relatedProductIds: List<Int>,
    val relatedExternalProductIDs: List<String>,
    val sizes: List<WishlistItemSize>,
)
