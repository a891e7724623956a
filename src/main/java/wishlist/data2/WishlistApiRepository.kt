/*
 * Implements WishlistDataSource by passing each call to WishlistApi with the headers map
 * unchanged. Each API result goes through poqResultMapper's wrapSingle or wrapCompletable, so
 * failures come back as WishlistError inside a Result rather than as stream errors. Each returned
 * Single is subscribed on RxJava's io scheduler. No state is kept beyond the two injected
 * collaborators.
 */
package wishlist.data2

import app.data.repository.ResultWrapper
import app.result2.Result
import app.result2.WishlistError
import com.obvador.platform.component.wishlist.data.datasource.network.api.WishlistApi
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistIds
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItem
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

internal class WishlistApiRepository(
    private val wishlistApi: WishlistApi,
    private val poqResultMapper: ResultWrapper<WishlistError>,
) : WishlistDataSource {
    /**
     * Joins the ids with commas and no spaces, so ["a","b","c"] becomes "a,b,c". Kotlin's reduce
     * throws on an empty list, so callers must pass at least one id.
     */
    private fun joinProductIds(productIdList: List<String>) = productIdList.reduce { accumulator, productId -> "$accumulator,$productId" }
    /**
     * subscribeOn(Schedulers.io()) moves subscription, and with it the network call, off the
     * caller's thread.
     */
    override fun getWishlistItemsV2(headersMap: Map<String, String>, productIdList: List<String>): Single<Result<List<NetworkWishlistItemV2>, WishlistError>> = poqResultMapper.wrapSingle(wishlistApi.getWishlistItemsByIdsV2(headersMap, joinProductIds(productIdList)))
        .subscribeOn(Schedulers.io())

    /**
     * wrapCompletable gives a Result carrying Unit, so success carries no payload.
     */
    override fun addWishlistItem(headersMap: Map<String, String>, wishlistItemIds: NetworkWishlistItemIds): Single<Result<Unit, WishlistError>> = poqResultMapper.wrapCompletable(wishlistApi.addWishlistItem(headersMap, (wishlistItemIds)))
        .subscribeOn(Schedulers.io())

    override fun deleteWishlist(headersMap: Map<String, String>): Single<Result<Unit, WishlistError>> = poqResultMapper.wrapCompletable(wishlistApi.deleteWishlist(headersMap))
        .subscribeOn(Schedulers.io())

    override fun deleteWishlistItem(headersMap: Map<String, String>, listingId: String): Single<Result<Unit, WishlistError>> = poqResultMapper.wrapCompletable(wishlistApi.deleteWishlistItem(headersMap, listingId))
        .subscribeOn(Schedulers.io())

    override fun getWishlist(headersMap: Map<String, String>): Single<Result<NetworkWishlistIds, WishlistError>> = poqResultMapper.wrapSingle(wishlistApi.getWishlist(headersMap))
        .subscribeOn(Schedulers.io())

    /**
     * appId and the ids map go to the API as given, with no joining or checks.
     */
    override fun getWishlistItemsByIds(headersMap: Map<String, String>, appId: Int, ids: Map<String, String>): Single<Result<List<NetworkWishlistItem>, WishlistError>> = poqResultMapper.wrapSingle(
        wishlistApi.getWishlistItemsByIds(headersMap, appId, ids)
    )
        .subscribeOn(Schedulers.io())
}
