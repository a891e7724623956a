/*
 * Declares the single-item conversion from a network wishlist id record to its local form, which
 * WishlistItemIdsListMapperImpl applies per element.
 */
package wishlist.mapping

import wishlist.local.model.LocalWishlistItemIds as WishlistItemIds
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds

interface WishlistItemIdsMapper {
    /**
     * appIdentifier becomes the resulting item's appIdentifier.
     */
    fun map(
        networkWishlistItemIds: NetworkWishlistItemIds,
        appIdentifier: String
    ): WishlistItemIds
}
