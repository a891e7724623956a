/*
 * Implements the wishlist item-id repository by forwarding each call to WishlistItemIdsApi with
 * the caller's headers. Each network stream is wrapped in a Result through the injected
 * ResultWrapper and subscribed on the RxJava IO scheduler.
 */
package wishlist.data

import app.data.repository.ResultWrapper
import app.result2.Result
import app.result2.WishlistError
import com.obvador.platform.component.wishlistv3.data.datasource.network.api.WishlistItemIdsApi
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class WishlistItemIdsRepositoryImpl(
    private val wishlistItemIdsApi: WishlistItemIdsApi,
    private val networkResultToPoqResultMapper: ResultWrapper<WishlistError>
) : WishlistItemIdsRepository {
    /**
     * The id query uses wrapSingle because the API call yields a value, while add and remove use
     * wrapCompletable and yield Result<Unit>.
     */
    override fun getWishlistItemsIds(headersMap: Map<String, String>): Single<Result<List<NetworkWishlistItemIds>, WishlistError>> {
        return networkResultToPoqResultMapper.wrapSingle(wishlistItemIdsApi.getWishlistItemsIds(headersMap))
            .subscribeOn(Schedulers.io())
    }

    override fun addToWishlistList(
        headersMap: Map<String, String>,
        networkWishlistItemIdsList: List<NetworkWishlistItemIds>
    ): Single<Result<Unit, WishlistError>> {
        // subscribeOn is applied after wrapping, so both the request and the wrapper's work start
        // on Schedulers.io() when a caller subscribes.
        return networkResultToPoqResultMapper.wrapCompletable(
            wishlistItemIdsApi.addToWishlistList(
                headersMap,
                networkWishlistItemIdsList
            )
        ).subscribeOn(Schedulers.io())
    }

    override fun removeFromWishlistList(
        headersMap: Map<String, String>,
        networkWishlistItemIdsList: List<NetworkWishlistItemIds>
    ): Single<Result<Unit, WishlistError>> {
        return networkResultToPoqResultMapper.wrapCompletable(
            wishlistItemIdsApi.removeFromWishlistList(
                headersMap,
                networkWishlistItemIdsList
            )
        ).subscribeOn(Schedulers.io())
    }
}
