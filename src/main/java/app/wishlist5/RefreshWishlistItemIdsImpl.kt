/*
 * Forwards to the wishlist service's deleteWishlist with the authentication read at call time,
 * returning its Result unchanged and emitting no change notification.
 */
package app.wishlist5

import app.auth.GetAuthentication
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single
import wishlist.domain.WishlistService

internal class RefreshWishlistItemIdsImpl(
    private val getAuthentication: GetAuthentication,
    private val wishlistItemsRepository: WishlistService,
) : RefreshWishlistItemIds {

    override fun invoke(): Single<Result<Unit, WishlistError>> =
        wishlistItemsRepository.deleteWishlist(
            authentication = getAuthentication(),
        )
}
