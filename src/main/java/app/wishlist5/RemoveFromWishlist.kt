package app.wishlist5

import app.result2.Result
import app.result2.WishlistError
import app.wishlist.models.WishlistItemIds
import ud0.s_2

internal interface RemoveFromWishlist {

    /**
     * Removes one item. A failure comes back as a WishlistError inside Result.
     */
    fun remove(
        wishlistItemIds: WishlistItemIds,
    ): s_2<Result<Unit, WishlistError>>
}
