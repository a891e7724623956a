package wishlist.mapping

import app.wishlist.model.WishlistItemIds
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds

interface WishlistItemIdsMapper {
    /**
     * appIdentifier becomes the resulting item's category.
     */
    fun map(
        networkWishlistItemIds: NetworkWishlistItemIds,
        appIdentifier: String
    ): WishlistItemIds
}
