package wishlist.data

import app.result2.Result
import app.result2.WishlistError
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds
import io.reactivex.Single

/**
 * Repository providing common functionality to get wishlist item ids from the remote datasource
 */
interface WishlistItemIdsRepository {
    /**
     * Query the list of wishlist item ids
     */
    fun getWishlistItemsIds(
        headersMap: Map<String, String>
    ): Single<Result<List<NetworkWishlistItemIds>, WishlistError>>

    /**
     * Add items to wishlist
     */
    fun addToWishlistList(
        headersMap: Map<String, String>,
        networkWishlistItemIdsList: List<NetworkWishlistItemIds>
    ): Single<Result<Unit, WishlistError>>

    /**
     * Remove items from wishlist
     */
    fun removeFromWishlistList(
        headersMap: Map<String, String>,
        networkWishlistItemIdsList: List<NetworkWishlistItemIds>
    ): Single<Result<Unit, WishlistError>>
}
