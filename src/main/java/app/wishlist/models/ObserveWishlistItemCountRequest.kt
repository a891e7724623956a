package app.wishlist.models

import app.wishlist.settings.WishlistLevel

/**
 * Which entries count: distinct products, listings or variants.
 */
data class ObserveWishlistItemCountRequest(
    val wishlistLevel: WishlistLevel = WishlistLevel.LISTING,
)
