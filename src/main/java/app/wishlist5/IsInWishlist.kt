package app.wishlist5

import app.wishlist.models.WishlistItemIds
import ud0.l_2

internal interface IsInWishlist {

    /**
     * Answers for one item. It is read-only and emits nothing on WishlistChangeBus.
     */
    fun isInWishlist(wishlistItemIds: WishlistItemIds): l_2<Boolean>
}
