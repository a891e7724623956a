/*
 * Exposes recently viewed product cards, a loading flag and wishlist errors as read-only LiveData.
 */
package products.recentlyviewed

import androidx.lifecycle.LiveData
import app.result2.WishlistError
import productdetail.ProductCardItem

interface RecentlyViewedStore {
    val recentlyViewedProducts: LiveData<List<ProductCardItem>>
    val loading: LiveData<Boolean>
    val errors: LiveData<WishlistError>
}
