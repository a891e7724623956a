package recentlyviewedusecase

import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Observable
import productdetail.ProductCardItem
import recentlyvieweddata.ProductIdsStore
import recentlyvieweddata.RemoteDataSource
import resource.Resource

/**
 * Each time the stored ids are read: Loading, then the cards the backend returns for them (or its
 * error). No ids give an empty list without a request.
 */
class GetProductDetailListImpl(
    private val productIdsStore: ProductIdsStore,
    private val remoteDataSource: RemoteDataSource
) : GetProductDetailList {

    override fun invoke(): Observable<Resource<Result<List<ProductCardItem>, WishlistError>>> =
        productIdsStore.getRecentlyViewedIds()
            .switchMap { ids ->
                if (ids.isEmpty()) {
                    Observable.just<Resource<Result<List<ProductCardItem>, WishlistError>>>(
                        Resource.Success(Result.Success(emptyList()))
                    )
                } else {
                    remoteDataSource.getProductDetails(ids)
                        .toObservable()
                        .map<Resource<Result<List<ProductCardItem>, WishlistError>>> { Resource.Success(it) }
                        .startWith(Resource.Loading)
                }
            }
}
