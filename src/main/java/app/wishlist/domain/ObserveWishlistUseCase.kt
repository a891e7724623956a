/*
 * Refreshes purchases by handing the current authentication to the billing API and returning its
 * Single unchanged.
 */
package app.wishlist.domain

import app.auth.GetAuthentication
import app.billing.BillingApi
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

/**
 * This use case simply invokes [BillingApi.refreshPurchases].
 *
 */
class ObserveWishlistUseCase(
    private val getAuthentication: GetAuthentication,
    private val wishlistRepository: BillingApi,
) : ObserveWishlist {

    override fun invoke(): Single<Result<Unit, WishlistError>> {
        // getAuthentication runs on every invoke, so each refresh uses the authentication current
        // at that moment.
        return wishlistRepository.refreshPurchases(getAuthentication())
    }
}
