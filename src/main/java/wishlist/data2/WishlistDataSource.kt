/*
 * Declares the network wishlist calls that WishlistApiRepository implements. Each call takes a
 * headers map, which the repository forwards with the request.
 */
package wishlist.data2

import app.result2.Result
import app.result2.WishlistError
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistIds
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItem
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2
import io.reactivex.Single

/**
 * Network wishlist calls. Each returns a Single holding a Result, with WishlistError on the failure
 * side.
 */
internal interface WishlistDataSource {

    /**
     * productIdList must not be empty, because the repository joins it into one comma-separated
     * string.
     */
    fun getWishlistItemsV2(headersMap: Map<String, String>, productIdList: List<String>): Single<Result<List<NetworkWishlistItemV2>, WishlistError>>

    fun addWishlistItem(headersMap: Map<String, String>, wishlistItemIds: NetworkWishlistItemIds): Single<Result<Unit, WishlistError>>

    fun deleteWishlist(headersMap: Map<String, String>): Single<Result<Unit, WishlistError>>

    /**
     * Removes one entry named by listingId. deleteWishlist, by contrast, takes only headers.
     */
    fun deleteWishlistItem(headersMap: Map<String, String>, listingId: String): Single<Result<Unit, WishlistError>>

    fun getWishlist(headersMap: Map<String, String>): Single<Result<NetworkWishlistIds, WishlistError>>

    fun getWishlistItemsByIds(headersMap: Map<String, String>, appId: Int, ids: Map<String, String>): Single<Result<List<NetworkWishlistItem>, WishlistError>>
}
