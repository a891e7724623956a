/*
 * Sends the given item ids to the wishlist service with the current authentication, and announces
 * the change on WishlistChangeBus once the service's Single succeeds with a Success result.
 */
package app.wishlist5

import app.auth.GetAuthentication
import app.result2.Result
import app.result2.WishlistError
import app.wishlist.models.WishlistItemIds
import io.reactivex.Single
import wishlist.domain.WishlistService

internal class AddToWishlistListImpl(
    private val getAuthentication: GetAuthentication,
    private val wishlistItemsRepository: WishlistService,
    private val observeWishlistHasChanged: WishlistChangeBus,
) : AddToWishlistList {

    /**
     * Authentication is read when addItems is called, not when the Single is subscribed; a failure
     * Result or an error signal leaves the bus silent.
     */
    override fun addItems(
        wishlistItemIdsList: List<WishlistItemIds>,
    ): Single<Result<Unit, WishlistError>> = wishlistItemsRepository.addWishlistItems(
        authentication = getAuthentication(),
        wishlistItemIdsList = wishlistItemIdsList,
    ).doOnSuccess { result ->
        // Observers are only notified when the change succeeded
        when (result) {
            is Result.Success -> observeWishlistHasChanged.emitChange()
            else -> Unit
        }
    }
}
