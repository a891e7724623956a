/*
 * Declares how a network result of V2 items, together with the wishlist id entries, becomes a
 * result of domain wishlist items that keeps the WishlistError type.
 */
package app.wishlist.mapping2

import app.result2.Result
import app.result2.WishlistError
import app.wishlist.model.WishlistItem
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2

interface WishlistPoqResultMapper {

    fun mapPoqResult(
        networkPoqResult: Result<List<NetworkWishlistItemV2>, WishlistError>,
        networkWishlistIdsList: List<NetworkWishlistItemIds>
    ): Result<List<WishlistItem>, WishlistError>
}
