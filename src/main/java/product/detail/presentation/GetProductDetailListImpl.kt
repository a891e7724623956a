package product.detail.presentation

import app.recentlyviewed.domain.RecentlyViewedIds
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import productdetail.ProductCardItem
import productdetail.ProductDetailId
import recentlyvieweddata.RemoteDataSource

/**
 * Asks the products endpoint for the listings of the ids (the listing id, or the id when none is
 * given) off the main thread; the result comes back on it.
 */
class GetProductDetailListImpl(
    private val remoteDataSource: RemoteDataSource,
) : GetProductDetailList {

    override fun invoke(productDetailIdsList: List<ProductDetailId>): Single<Result<List<ProductCardItem>, WishlistError>> =
        remoteDataSource.getProductDetails(productDetailIdsList.map { RecentlyViewedIds(it.listingId ?: it.id, it.id) })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
