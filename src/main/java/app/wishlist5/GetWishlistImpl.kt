/*
 * Streams the wishlist for each authentication that ObserveAuthentication emits, and switches to
 * the newest authentication each time.
 */
package app.wishlist5

import app.auth.Authentication
import app.auth.ObserveAuthentication
import app.wishlist.models.WishlistDomain
import app.wishlist.domain.WishlistDomainItem
import io.reactivex.Observable
import wishlist.domain.WishlistOperations

internal class GetWishlistImpl(
    private val observeAuthentication: ObserveAuthentication,
    private val wishlistRepository: WishlistOperations,
) : GetWishlist {

    override fun get(
        getWishlistRequest: WishlistDomainItem,
    ): Observable<WishlistDomain> {
        return observeAuthentication().switchMap { authentication ->
            fetchWishlist(authentication = authentication, getWishlistRequest = getWishlistRequest)
        }
    }

    /**
     * observeWishlist runs right away, once per authentication emission inside switchMap, and
     * Observable.just wraps its return value, so each authentication yields exactly one
     * WishlistDomain and then the inner stream completes; two authentication emissions give two
     * calls and two values.
     */
    private fun fetchWishlist(
        authentication: Authentication,
        getWishlistRequest: WishlistDomainItem,
    ): Observable<WishlistDomain> {
        return Observable.just(
            wishlistRepository.observeWishlist(
                authentication = authentication,
                getWishlistRequest = getWishlistRequest,
            )
        )
    }
}
