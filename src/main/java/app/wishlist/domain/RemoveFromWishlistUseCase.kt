package app.wishlist.domain

import app.auth.GetAuthentication
import app.billing.BillingApi
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

/**
 * Remove an item from the wishlist.
 *
 * @property getAuthentication The given [GetAuthentication] instance.
 * @property wishlistRepository The given [BillingApi] instance.
 */
class RemoveFromWishlistUseCase(
    private val getAuthentication: GetAuthentication,
    private val wishlistRepository: BillingApi,
) : RemoveFromWishlist {

    override fun remove(
        platformProductId: String,
        clientProductId: String,
    ): Single<Result<Unit, WishlistError>> {
        // Authentication is read on each call. platformProductId goes before clientProductId, so
        // swapping the arguments would silently mix the two ids.
        return wishlistRepository.purchase(
            getAuthentication(),
            platformProductId,
            clientProductId,
        )
    }
}
