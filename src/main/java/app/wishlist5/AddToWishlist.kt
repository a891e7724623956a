package app.wishlist5

import app.result2.Result
import app.result2.WishlistError
import app.wishlist.models.WishlistItemIds
import io.reactivex.Single

internal interface AddToWishlist {

    /**
     * Adds one item. A failure comes back as a WishlistError inside Result.
     */
    fun addToWishlist(
        wishlistItemIds: WishlistItemIds,
    ): Single<Result<Unit, WishlistError>>

    /**
     * Function form of [addToWishlist], for callers that invoke the use case directly.
     */
    operator fun invoke(wishlistItemIds: WishlistItemIds): Single<Result<Unit, WishlistError>> = addToWishlist(wishlistItemIds)
}
