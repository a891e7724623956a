package app.wishlist5

import app.wishlist.models.ObserveWishlistItemCountRequest
import io.reactivex.Observable

/**
 * Observes how many entries the wishlist holds, counted at the level the request names.
 */
interface ObserveWishlistItemCount {

    fun observeItemCount(
        observeWishlistItemCountRequest: ObserveWishlistItemCountRequest,
    ): Observable<Int>

    /**
     * The count at the default level (listings).
     */
    operator fun invoke(): Observable<Int> = observeItemCount(ObserveWishlistItemCountRequest())
}
