/*
 * Declares how one V2 network item, paired with its wishlist id entry, becomes a single domain
 * wishlist item.
 */
package app.wishlist.mapping2

import app.wishlist.model.WishlistItem
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2

interface WishlistItemV2Mapper {

    fun mapItem(
        networkWishlistItemV2: NetworkWishlistItemV2,
        networkWishlistItemIds: NetworkWishlistItemIds
    ): WishlistItem
}
