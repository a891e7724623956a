package app.wishlist5

import app.result2.Result
import app.result2.WishlistError
import app.wishlist.models.WishlistItemIds
import io.reactivex.Single as s_2

internal interface AddToWishlist {

    /**
     * Adds one item. A failure comes back as a WishlistError inside Result.
     */
    fun addToWishlist(
        wishlistItemIds: WishlistItemIds,
    ): s_2<Result<Unit, WishlistError>>

    /**
     * Function form of [addToWishlist], for callers that invoke the use case directly.
     */
    operator fun invoke(wishlistItemIds: WishlistItemIds): s_2<Result<Unit, WishlistError>> = addToWishlist(wishlistItemIds)
}
