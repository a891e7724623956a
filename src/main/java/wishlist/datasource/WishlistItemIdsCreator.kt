package wishlist.datasource

import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds

/**
 * Creates the network wishlist item id model.
 */
interface WishlistItemIdsCreator {

    /**
     * @param platformProductId id of the product.
     * @param clientProductId id of the client product.
     * @return [NetworkWishlistItemIds] model with the provided ids.
     */
    fun createItemIds(platformProductId: String, clientProductId: String): NetworkWishlistItemIds
}
