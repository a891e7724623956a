/*
 * Forwards to the wishlist service's createWishlist with the authentication read at call time,
 * returning its Result unchanged and notifying no observers.
 */
package app.wishlist5

import app.auth.GetAuthentication
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single
import wishlist.domain.WishlistService

internal class DeleteWishlistItemsIdsImpl(
    private val getAuthentication: GetAuthentication,
    private val wishlistItemsRepository: WishlistService,
) : DeleteWishlistItemsIds {

    override fun invoke(): Single<Result<Unit, WishlistError>> =
        wishlistItemsRepository.createWishlist(
            authentication = getAuthentication(),
        )
}
