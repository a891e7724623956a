package app.wishlist.domain

/**
 * Request for the first wishlist page, with the caller's custom data (none when null).
 */
data class WishlistDomainItem(
    val customData: Any?,
)
