/*
 * Builds a stored wishlist item from a network id pair, product id first and listing id second;
 * either id that is null becomes an empty string.
 */
package app.wishlist.mapping

import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds
import app.core.mapper.ObjectMapper
import app.product.models.RoomWishlistItem

internal class NetworkToDomainWishlistItemIdsMapper: ObjectMapper<RoomWishlistItem, NetworkWishlistItemIds> {

    override fun map(origin: NetworkWishlistItemIds): RoomWishlistItem {
        return RoomWishlistItem(
            origin.productId.orEmpty(),
            origin.listingId.orEmpty()
        )
    }
}
