package app.wishlist.domain

import app.billing.BillingApi
import io.reactivex.Observable

/**
 * This use case simply asks the [BillingApi] instance if the given listing is in the wish-list.
 *
 * @property wishlistRepository The [BillingApi] instance.
 */
class IsInWishlistUseCase(
    private val wishlistRepository: BillingApi,
) : IsInWishlist {

    override fun isInWishlist(listingId: String): Observable<Boolean> {
        // Passes listingId straight through. No authentication is involved, unlike the
        // Result-based use cases.
        return wishlistRepository.isOwned(listingId)
    }
}
