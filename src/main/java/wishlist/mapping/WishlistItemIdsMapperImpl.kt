package wishlist.mapping

import wishlist.local.model.LocalWishlistItemIds as WishlistItemIds
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds

class WishlistItemIdsMapperImpl : WishlistItemIdsMapper {

    /**
     * Missing product, listing or variant ids become empty strings; customData is passed as is,
     * and appIdentifier fills appIdentifier.
     */
    override fun map(
        networkWishlistItemIds: NetworkWishlistItemIds,
        appIdentifier: String
    ): WishlistItemIds =
        WishlistItemIds(
            productId = networkWishlistItemIds.productId.orEmpty(),
            listingId = networkWishlistItemIds.listingId.orEmpty(),
            variantId = networkWishlistItemIds.variantId.orEmpty(),
            appIdentifier = appIdentifier,
            customData = networkWishlistItemIds.customData
        )
}
