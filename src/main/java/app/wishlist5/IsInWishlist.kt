package app.wishlist5

import app.wishlist.models.WishlistItemIds
import io.reactivex.Observable

internal interface IsInWishlist {

    /**
     * Answers for one item. It is read-only and emits nothing on WishlistChangeBus.
     */
    fun isInWishlist(wishlistItemIds: WishlistItemIds): Observable<Boolean>

    /**
     * Function form of [isInWishlist], for callers that invoke the use case directly.
     */
    operator fun invoke(wishlistItemIds: WishlistItemIds): Observable<Boolean> = isInWishlist(wishlistItemIds)
}
