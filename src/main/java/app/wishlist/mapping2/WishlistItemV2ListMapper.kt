/*
 * Declares how V2 network items, together with their wishlist id entries, are mapped into a list
 * of domain wishlist items.
 */
package app.wishlist.mapping2

import app.wishlist.model.WishlistItem
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2

interface WishlistItemV2ListMapper {

    fun mapItems(
        networkWishlistItemV2List: List<NetworkWishlistItemV2>,
        networkWishlistIdsList: List<NetworkWishlistItemIds>
    ): List<WishlistItem>
}
