package wishlist.datasource

import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds

/**
 * Default implementation of the [WishlistItemIdsCreator] that basically maps ids into the model to be used.
 */
internal class DefaultWishlistItemIdsCreator : WishlistItemIdsCreator {

    /**
     * @see WishlistItemIdsCreator.createItemIds
     */
    override fun createItemIds(platformProductId: String, clientProductId: String): NetworkWishlistItemIds {
        // The ids are positional: platform id first, then client id. Nothing is checked, so empty
        // strings are passed through.
        return NetworkWishlistItemIds(
            platformProductId,
            clientProductId
        )
    }
}
