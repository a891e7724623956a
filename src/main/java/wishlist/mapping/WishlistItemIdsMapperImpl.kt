package wishlist.mapping

import app.wishlist.model.WishlistItemIds
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds

class WishlistItemIdsMapperImpl : WishlistItemIdsMapper {

    /**
     * Missing product, listing or variant ids become empty strings; customData is passed as is,
     * and appIdentifier fills category.
     */
    override fun map(
        networkWishlistItemIds: NetworkWishlistItemIds,
        appIdentifier: String
    ): WishlistItemIds =
        WishlistItemIds(
            catalogue = networkWishlistItemIds.productId.orEmpty(),
            listing = networkWishlistItemIds.listingId.orEmpty(),
            variant = networkWishlistItemIds.variantId.orEmpty(),
            category = appIdentifier,
            customData = networkWishlistItemIds.customData
        )
}
