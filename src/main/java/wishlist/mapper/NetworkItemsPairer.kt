/*
 * Declares how wishlist id records are joined with the network items they refer to, producing
 * pagination items.
 */
package wishlist.mapper

import app.wishlist3.PaginationWishlistItem
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItem
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds

/**
 * Pairs network IDs with items using the product ID
 */
internal interface NetworkItemsPairer {
    fun pairItems(
        ids: List<NetworkWishlistItemIds>?,
        networkWishlistItems: List<NetworkWishlistItem>?
    ): List<PaginationWishlistItem>?
}
