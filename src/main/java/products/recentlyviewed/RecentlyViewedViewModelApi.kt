/*
 * Screen-facing contract for recently viewed products; call observeRecentlyViewed to pass the
 * current listing and start receiving filtered product cards.
 */
package products.recentlyviewed

import androidx.lifecycle.LiveData
import app.product.card.ProductCard
import app.result2.WishlistError

interface RecentlyViewedViewModelApi {

    val productCards: LiveData<List<ProductCard>>
    val loading: LiveData<Boolean>
    val recentlyViewedLoading: LiveData<Boolean>
    val errors: LiveData<WishlistError>
    val hasProducts: LiveData<Boolean>

    fun observeRecentlyViewed(listingId: String?, isLoading: Boolean)
}
