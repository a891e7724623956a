/*
 * Converts a stored wishlist item into the network id pair by passing its product id and then its
 * listing id to the constructor.
 */
package app.wishlist.mapping

import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds
import app.core.mapper.ObjectMapper
import app.product.models.RoomWishlistItem

internal class DomainToNetworkWishlistItemIdsMapper: ObjectMapper<NetworkWishlistItemIds, RoomWishlistItem> {

    override fun map(origin: RoomWishlistItem): NetworkWishlistItemIds {
        return NetworkWishlistItemIds(
            origin.productId,
            origin.listingId
        )
    }
}
