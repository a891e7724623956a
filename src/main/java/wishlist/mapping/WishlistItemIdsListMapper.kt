/*
 * Declares how a list of network wishlist item ids becomes local ones, each stamped with the given
 * app identifier.
 */
package wishlist.mapping

import wishlist.local.model.LocalWishlistItemIds as WishlistItemIds
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds

interface WishlistItemIdsListMapper {
    fun map(
        networkWishlistItemIdsList: List<NetworkWishlistItemIds>,
        appIdentifier: String
    ): List<WishlistItemIds>
}
