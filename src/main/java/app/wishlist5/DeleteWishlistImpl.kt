/*
 * Deletes a wishlist through WishlistOperations with the current authentication, chains
 * DeleteWishlistItemsIds after it through flatMapSingle, and announces a change on
 * WishlistChangeBus when the chained Single succeeds with Success.
 */
package app.wishlist5

import app.auth.GetAuthentication
import app.result2.Result
import app.result2.WishlistError
import app.rx.flatMapSingle
import app.wishlist.domain.WishlistDomainMapped
import io.reactivex.Single
import wishlist.domain.WishlistOperations

internal class DeleteWishlistImpl(
    private val getAuthentication: GetAuthentication,
    private val wishlistRepository: WishlistOperations,
    private val observeWishlistHasChanged: WishlistChangeBus,
    private val deleteWishlistItemsIds: DeleteWishlistItemsIds,
) : DeleteWishlist {

    override fun invoke(
        deleteWishlistRequest: WishlistDomainMapped,
    ): Single<Result<Unit, WishlistError>> {
        // The bus reacts only to the Result that comes out of the flatMapSingle step, not to the
        // deleteWishlist result itself, and an error signal anywhere in the chain skips the
        // notification.
        return wishlistRepository.deleteWishlist(
            authentication = getAuthentication(),
            deleteWishlistRequest = deleteWishlistRequest,
        ).flatMapSingle {
            // Once the wishlist is deleted, the stored item ids are cleared too
            deleteWishlistItemsIds()
        }.doOnSuccess { result ->
            when (result) {
                is Result.Success -> observeWishlistHasChanged.emitChange()
                else -> Unit
            }
        }
    }
}
