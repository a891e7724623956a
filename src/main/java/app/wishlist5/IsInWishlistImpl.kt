/*
 * Reports whether the given item is in the wishlist, and restarts the service query on every
 * authentication that ObserveAuthentication emits.
 */
package app.wishlist5

import app.auth.Authentication
import app.auth.ObserveAuthentication
import app.wishlist.models.WishlistItemIds
import io.reactivex.Observable
import wishlist.domain.WishlistService

internal class IsInWishlistImpl(
    private val observeAuthentication: ObserveAuthentication,
    private val wishlistItemsRepository: WishlistService,
) : IsInWishlist {

    override fun isInWishlist(wishlistItemIds: WishlistItemIds): Observable<Boolean> {
        // switchMap disposes the query for the previous authentication, so only answers for the
        // latest authentication reach the subscriber; an error from either stream ends the result.
        return observeAuthentication().switchMap { authentication ->
            fetchIsInWishlist(authentication = authentication, wishlistItemIds = wishlistItemIds)
        }
    }

    private fun fetchIsInWishlist(
        authentication: Authentication,
        wishlistItemIds: WishlistItemIds,
    ): Observable<Boolean> {
        return wishlistItemsRepository.isInWishlist(
            authentication = authentication,
            wishlistItemIds = wishlistItemIds,
        )
    }
}
