/*
 * Maps wishlist id entries to domain items. For each entry it looks up the V2 item whose id equals
 * the entry's product id and passes both to the single-item mapper.
 */
package app.wishlist.mapping2

import app.wishlist.model.WishlistItem
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2

class WishlistItemV2ListMapperImpl(
    private val networkToDomainWishlistItemV2Mapper: WishlistItemV2Mapper
) : WishlistItemV2ListMapper {

    override fun mapItems(
        networkWishlistItemV2List: List<NetworkWishlistItemV2>,
        networkWishlistIdsList: List<NetworkWishlistItemIds>
    ): List<WishlistItem> {
        // The output follows the order of the id list; entries with no matching item are dropped,
        // repeated entries each yield an item, and find takes the first item if ids repeat.
        return networkWishlistIdsList.mapNotNull { wishlistItemIds ->
            val wishlistItem2 = networkWishlistItemV2List.find { it.id == wishlistItemIds.productId }
            wishlistItem2?.let {
                networkToDomainWishlistItemV2Mapper.mapItem(
                    networkWishlistItemV2 = it,
                    networkWishlistItemIds = wishlistItemIds
                )
            }
        }
    }
}
