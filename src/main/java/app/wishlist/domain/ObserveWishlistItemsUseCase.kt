/*
 * Fetches wishlist items by passing the current authentication to BillingApi.fetchProducts and
 * returning its Single unchanged.
 */
package app.wishlist.domain

import app.auth.GetAuthentication
import app.billing.BillingApi
import app.result2.Result
import app.result2.WishlistError
import app.wishlist.model.WishlistItem
import io.reactivex.Single

/**
 * This use case simply invokes [BillingApi.fetchProducts].
 *
 */
class ObserveWishlistItemsUseCase(
    private val getAuthentication: GetAuthentication,
    private val wishlistRepository: BillingApi,
) : ObserveWishlistItems {

    override fun invoke(): Single<Result<List<WishlistItem>, WishlistError>> {
        // Authentication is fetched on every invoke rather than once at construction.
        return wishlistRepository.fetchProducts(getAuthentication())
    }
}
