/*
 * Joins each id record to the first network item whose id equals its productId, keeping the order
 * of the ids list.
 */
package wishlist.mapper

import app.wishlist3.PaginationWishlistItem
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItem
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds

internal class NetworkItemsPairerImpl : NetworkItemsPairer {

    override fun pairItems(
        ids: List<NetworkWishlistItemIds>?,
        networkWishlistItems: List<NetworkWishlistItem>?
    ): List<PaginationWishlistItem>? {
        // Id records with no matching item are dropped; a null ids list yields null, while a null
        // item list yields an empty list.
        return ids?.mapNotNull { itemIds ->
            val product = networkWishlistItems
                ?.firstOrNull { networkItem -> itemIds.productId == networkItem.id }
            product?.let { PaginationWishlistItem(itemIds, it) }
        }
    }

}
