package recentlyvieweddata

import app.recentlyviewed.domain.RecentlyViewedIds
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single
import productdetail.ProductCardItem

/**
 * Loads the products of recently viewed ids from the backend.
 */
interface RemoteDataSource {

    fun getProductDetails(recentlyViewedIds: List<RecentlyViewedIds>): Single<Result<List<ProductCardItem>, WishlistError>>
}
