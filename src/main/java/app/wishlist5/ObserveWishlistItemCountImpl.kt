/*
 * Streams the wishlist item count for a request, and queries the service again whenever
 * ObserveAuthentication emits a new authentication.
 */
package app.wishlist5

import app.auth.Authentication
import app.auth.ObserveAuthentication
import app.wishlist.models.ObserveWishlistItemCountRequest
import io.reactivex.Observable
import wishlist.domain.WishlistService

internal class ObserveWishlistItemCountImpl(
    private val observeAuthentication: ObserveAuthentication,
    private val wishlistItemsRepository: WishlistService,
) : ObserveWishlistItemCount {

    override fun observeItemCount(
        observeWishlistItemCountRequest: ObserveWishlistItemCountRequest,
    ): Observable<Int> {
        // switchMap drops the count stream of the old authentication, so counts for it stop once a
        // new authentication arrives; the same request object is reused for every authentication.
        return observeAuthentication().switchMap { authentication ->
            fetchItemCount(
                authentication = authentication,
                observeWishlistItemCountRequest = observeWishlistItemCountRequest,
            )
        }
    }

    /**
     * Returns the service's Observable as is, so its counts and errors pass straight through.
     */
    private fun fetchItemCount(
        authentication: Authentication,
        observeWishlistItemCountRequest: ObserveWishlistItemCountRequest,
    ): Observable<Int> = wishlistItemsRepository
        .observeWishlistItemCount(
            authentication = authentication,
            observeWishlistItemCountRequest = observeWishlistItemCountRequest,
        )
}
