package wishlist.data2

import app.result2.Result
import app.result2.WishlistError
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistIds
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItem
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2
import io.reactivex.Single as s_2

/**
 * Network wishlist calls. Each returns an s_2 holding a Result, with WishlistError on the failure
 * side.
 */
internal interface WishlistDataSource {

    /**
     * productIdList must not be empty, because WishlistApiRepository comma-joins it with reduce.
     */
    fun getWishlistItemsV2(headersMap: Map<String, String>, productIdList: List<String>): s_2<Result<List<NetworkWishlistItemV2>, WishlistError>>

    fun addWishlistItem(headersMap: Map<String, String>, wishlistItemIds: NetworkWishlistItemIds): s_2<Result<Unit, WishlistError>>

    fun deleteWishlist(headersMap: Map<String, String>): s_2<Result<Unit, WishlistError>>

    /**
     * listingId names the single item to remove.
     */
    fun deleteWishlistItem(headersMap: Map<String, String>, listingId: String): s_2<Result<Unit, WishlistError>>

    fun getWishlist(headersMap: Map<String, String>): s_2<Result<NetworkWishlistIds, WishlistError>>

    fun getWishlistItemsByIds(headersMap: Map<String, String>, appId: Int, ids: Map<String, String>): s_2<Result<List<NetworkWishlistItem>, WishlistError>>
}
