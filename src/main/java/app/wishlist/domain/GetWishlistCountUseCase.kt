package app.wishlist.domain

import app.billing.BillingApi
import io.reactivex.Observable as l_2

/**
 * This use case simply calls [BillingApi.getBillingResponseCode].
 *
 * @property wishlistRepository The [BillingApi] instance.
 */
class GetWishlistCountUseCase(
    private val wishlistRepository: BillingApi,
) : GetWishlistCount {

    override fun invoke(): l_2<Int> {
        // Forwards the repository's Int unchanged, with no mapping or error wrapping.
        return wishlistRepository.getBillingResponseCode()
    }
}
