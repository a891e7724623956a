package wishlist.mapping

import app.wishlist.model.WishlistItemIds
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds

/**
 * Maps every network entry, tagging each with the same appIdentifier.
 */
interface WishlistItemIdsListMapper {
    fun map(
        networkWishlistItemIdsList: List<NetworkWishlistItemIds>,
        appIdentifier: String
    ): List<WishlistItemIds>
}
