package app.wishlist.domain

import app.auth.GetAuthentication
import app.billing.BillingApi
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

/**
 * This use case simply calls [BillingApi.fetchPurchases]
 *
 * @property getAuthentication The given [GetAuthentication] instance.
 * @property wishlistRepository The [BillingApi] instance.
 */
class ObserveWishlistIdsUseCase(
    private val getAuthentication: GetAuthentication,
    private val wishlistRepository: BillingApi,
) : ObserveWishlistIds {

    override fun invoke(): Single<Result<Unit, WishlistError>> {
        // getAuthentication() is evaluated on each invocation. The repository's Result is returned
        // without any mapping.
        return wishlistRepository.fetchPurchases(getAuthentication())
    }
}
