package app.wishlist5

import app.result2.Result
import app.result2.WishlistError
import app.wishlist.models.WishlistItemIds
import io.reactivex.Single

internal interface RemoveFromWishlist {

    /**
     * Removes one item. A failure comes back as a WishlistError inside Result.
     */
    fun remove(
        wishlistItemIds: WishlistItemIds,
    ): Single<Result<Unit, WishlistError>>

    /**
     * Function form of [remove], for callers that invoke the use case directly.
     */
    operator fun invoke(wishlistItemIds: WishlistItemIds): Single<Result<Unit, WishlistError>> = remove(wishlistItemIds)
}
