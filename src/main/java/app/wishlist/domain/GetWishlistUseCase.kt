package app.wishlist.domain

import app.billing.BillingApi
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

/**
 * This use case simply invokes [BillingApi.connect].
 *
 * @property wishlistRepository The [BillingApi] instance.
 */
class GetWishlistUseCase(
    private val wishlistRepository: BillingApi,
) : GetWishlist {

    override fun invoke(): Single<Result<Unit, WishlistError>> {
        // Unlike the other use cases, no authentication is passed to the repository here.
        return wishlistRepository.connect()
    }
}
