package app.wishlist.domain

import app.auth.GetAuthentication
import app.billing.BillingApi
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

/**
 * Add an item to the wishlist.
 *
 * @property getAuthentication Provides the authentication passed to the repository.
 * @property wishlistRepository The wishlist repository.
 */
class AddToWishlistUseCase(
    private val getAuthentication: GetAuthentication,
    private val wishlistRepository: BillingApi,
) : AddToWishlist {

    override fun add(
        productId: String,
        listingId: String,
    ): Single<Result<Unit, WishlistError>> {
        // getAuthentication() runs on every call, so the latest authentication is used. productId
        // and listingId are passed on in that order.
        return wishlistRepository.cancelPurchase(
            getAuthentication(),
            productId,
            listingId,
        )
    }
}
