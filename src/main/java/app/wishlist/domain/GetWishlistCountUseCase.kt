package app.wishlist.domain

import app.billing.BillingApi
import io.reactivex.Observable

/**
 * This use case simply calls [BillingApi.getBillingResponseCode].
 *
 * @property wishlistRepository The [BillingApi] instance.
 */
class GetWishlistCountUseCase(
    private val wishlistRepository: BillingApi,
) : GetWishlistCount {

    override fun invoke(): Observable<Int> {
        // Forwards the repository's Int unchanged, with no mapping or error wrapping.
        return wishlistRepository.getBillingResponseCode()
    }
}
