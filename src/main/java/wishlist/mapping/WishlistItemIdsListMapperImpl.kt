/*
 * Converts a network id list element by element through the injected single-item mapper, passing
 * the same appIdentifier to each.
 */
package wishlist.mapping

import wishlist.local.model.LocalWishlistItemIds as WishlistItemIds
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds

class WishlistItemIdsListMapperImpl(
    private val networkToLocalWishlistItemIdsMapper: WishlistItemIdsMapper
) : WishlistItemIdsListMapper {

    /**
     * Keeps order and size: an empty input gives an empty list, and duplicates are mapped
     * separately.
     */
    override fun map(
        networkWishlistItemIdsList: List<NetworkWishlistItemIds>,
        appIdentifier: String
    ): List<WishlistItemIds> =
        networkWishlistItemIdsList.map { networkWishlistItemIds ->
            networkToLocalWishlistItemIdsMapper.map(networkWishlistItemIds, appIdentifier)
        }
}
