package wishlistnetworkmapper

import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds
import wishlist.local.model.LocalWishlistItemIds

/**
 * Maps the ids the wishlist API returns to the ids stored for one app identifier. Entries
 * without a product id are dropped.
 */
class NetworkToLocalWishlistItemIdsListMapper {

    fun map(networkWishlistItemIdsList: List<NetworkWishlistItemIds>, appIdentifier: String): List<LocalWishlistItemIds> =
        networkWishlistItemIdsList.mapNotNull { ids ->
            ids.productId?.let { productId ->
                LocalWishlistItemIds(productId, ids.listingId, ids.variantId, appIdentifier, ids.customData)
            }
        }
}
