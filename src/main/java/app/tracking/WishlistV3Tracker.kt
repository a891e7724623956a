package app.tracking

import app.wishlist.models.WishlistItemIds

/**
 * Analytics events of the wishlist (v3): an item added to or removed from it, the list cleared.
 */
interface WishlistV3Tracker {

    fun trackAddToWishlist(wishlistItemIds: WishlistItemIds, name: String, price: Float)

    fun trackRemoveFromWishlist(wishlistItemIds: WishlistItemIds, name: String)

    fun clear()
}
