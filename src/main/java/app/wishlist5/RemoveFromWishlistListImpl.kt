/*
 * Deletes the given item ids through the wishlist service with the current authentication, then
 * announces the change on WishlistChangeBus when the Single succeeds with a Success result.
 */
package app.wishlist5

import app.auth.GetAuthentication
import app.result2.Result
import app.result2.WishlistError
import app.wishlist.models.WishlistItemIds
import io.reactivex.Single
import wishlist.domain.WishlistService

internal class RemoveFromWishlistListImpl(
    private val getAuthentication: GetAuthentication,
    private val wishlistItemsRepository: WishlistService,
    private val observeWishlistHasChanged: WishlistChangeBus,
) : RemoveFromWishlistList {

    /**
     * Authentication is taken when removeItems runs, and an empty list is passed on as is; a
     * failure Result or an error signal emits nothing on the bus.
     */
    override fun removeItems(
        wishlistItemIds: List<WishlistItemIds>,
    ): Single<Result<Unit, WishlistError>> = wishlistItemsRepository.deleteWishlistItems(
        authentication = getAuthentication(),
        wishlistItemIdsList = wishlistItemIds,
    ).doOnSuccess { result ->
        // Observers are only notified when the change succeeded
        when (result) {
            is Result.Success -> observeWishlistHasChanged.emitChange()
            else -> Unit
        }
    }
}
