/*
 * Wishlist settings that default to V3 off, listing level and pages of 48 items.
 */
package app.wishlist.settings

data class WishlistComponentSettings(
    val isWishlistV3Enabled: Boolean = false,
    val wishlistLevel: WishlistLevel = WishlistLevel.LISTING,
    val pageSize: Int = 48,
)
