/*
 * Streams the wishlisted item ids from the service for the latest authentication, with switchMap
 * dropping the previous authentication's stream each time a new one arrives.
 */
package app.wishlist5

import app.auth.ObserveAuthentication
import app.wishlist.models.WishlistItemIds
import io.reactivex.Observable
import wishlist.domain.WishlistService

internal class ObserveWishlistedItemIdsImpl(
    private val observeAuthentication: ObserveAuthentication,
    private val wishlistItemsRepository: WishlistService,
) : ObserveWishlistedItemIds {

    override fun invoke(): Observable<List<WishlistItemIds>> {
        return observeAuthentication().switchMap { authentication ->
            wishlistItemsRepository.getWishlistItems(
                authentication = authentication,
            )
        }
    }
}
