package wishlist.data2

import app.data.repository.ResultWrapper
import app.result2.Result
import app.result2.WishlistError
import com.obvador.platform.component.wishlist.data.datasource.network.api.WishlistApi
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistIds
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItem
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2
import te0.a_2
import ud0.s_2

/**
 * Implements WishlistDataSource by passing each call to WishlistApi and turning the response into
 * a Result with WishlistError via poqResultMapper.
 */
internal class WishlistApiRepository(
    private val wishlistApi: WishlistApi,
    private val poqResultMapper: ResultWrapper<WishlistError>,
) : WishlistDataSource {
    /**
     * Comma-joins ids with no spaces, e.g. ["a","b","c"] gives "a,b,c" and ["a"] gives "a". An
     * empty list throws, because reduce has no first element to start from.
     */
    private fun joinProductIds(productIdList: List<String>) = productIdList.reduce { accumulator, productId -> "$accumulator,$productId" }
    /**
     * The ids are joined while the call is being built, so an empty productIdList throws here
     * rather than coming out as a WishlistError.
     */
    override fun getWishlistItemsV2(headersMap: Map<String, String>, productIdList: List<String>): s_2<Result<List<NetworkWishlistItemV2>, WishlistError>> = poqResultMapper.map(wishlistApi.getWishlistItemsByIdsV2(headersMap, joinProductIds(productIdList)))
        .y(a_2.c())

    override fun addWishlistItem(headersMap: Map<String, String>, wishlistItemIds: NetworkWishlistItemIds): s_2<Result<Unit, WishlistError>> = poqResultMapper.map(wishlistApi.addWishlistItem(headersMap, (wishlistItemIds)))
        .y(a_2.c())

    override fun deleteWishlist(headersMap: Map<String, String>): s_2<Result<Unit, WishlistError>> = poqResultMapper.map(wishlistApi.deleteWishlist(headersMap))
        .y(a_2.c())

    override fun deleteWishlistItem(headersMap: Map<String, String>, listingId: String): s_2<Result<Unit, WishlistError>> = poqResultMapper.map(wishlistApi.deleteWishlistItem(headersMap, listingId))
        .y(a_2.c())

    override fun getWishlist(headersMap: Map<String, String>): s_2<Result<NetworkWishlistIds, WishlistError>> = poqResultMapper.map(wishlistApi.getWishlist(headersMap))
        .y(a_2.c())

    /**
     * The ids map is forwarded unchanged.
     */
    override fun getWishlistItemsByIds(headersMap: Map<String, String>, appId: Int, ids: Map<String, String>): s_2<Result<List<NetworkWishlistItem>, WishlistError>> = poqResultMapper.map(
        wishlistApi.getWishlistItemsByIds(headersMap, appId, ids)
    )
        .y(a_2.c())
}
