package app.wishlist.domain

/**
 * Request to delete the wishlist, with the caller's custom data (none when null).
 */
data class WishlistDomainMapped(
    val customData: Any?,
)
