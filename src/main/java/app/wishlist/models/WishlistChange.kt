package app.wishlist.models

/**
 * A change of the wishlist: the product added or removed, or null when it isn't known.
 */
data class WishlistChange(val productId: String?)
