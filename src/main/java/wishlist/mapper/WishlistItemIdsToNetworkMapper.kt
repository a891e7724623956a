/*
 * Converts domain wishlist item ids back into the network shape. Each domain kind fills the
 * product, listing and variant slots it carries and leaves the rest null. Custom data is converted
 * through an injected mapper.
 */
package wishlist.mapper

import app.core.mapper.ObjectMapper
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds
import app.wishlist.models.WishlistItemIds
import app.wishlist.models.WishlistItemIds.ListingItemIds
import app.wishlist.models.WishlistItemIds.ProductItemIds
import app.wishlist.models.WishlistItemIds.VariantItemIds

internal class WishlistItemIdsToNetworkMapper(
    private val customAnyToMapMapper: ObjectMapper<Map<String, Any>, Any>
) : ObjectMapper<NetworkWishlistItemIds, WishlistItemIds> {

    override fun map(origin: WishlistItemIds): NetworkWishlistItemIds {
        // The when has no else branch, so these three must be every subtype of WishlistItemIds;
        // adding another subtype would stop this compiling until a branch is added.
        return when (origin) {
            is ProductItemIds -> fromProductIds(origin)
            is ListingItemIds -> fromListingIds(origin)
            is VariantItemIds -> fromVariantIds(origin)
        }
    }

    /**
     * Arguments are positional, so their order must match the NetworkWishlistItemIds constructor;
     * the fourth slot is left null by every branch.
     */
    private fun fromProductIds(ids: ProductItemIds): NetworkWishlistItemIds {
        return NetworkWishlistItemIds(
            ids.productId,
            null,
            null,
            null,
            ids.customData?.let { customAnyToMapMapper.map(it) }
        )
    }

    private fun fromListingIds(ids: ListingItemIds): NetworkWishlistItemIds {
        return NetworkWishlistItemIds(
            ids.productId,
            ids.listingId,
            null,
            null,
            ids.customData?.let { customAnyToMapMapper.map(it) }
        )
    }

    private fun fromVariantIds(ids: VariantItemIds): NetworkWishlistItemIds {
        return NetworkWishlistItemIds(
            ids.productId,
            ids.listingId,
            ids.variantId,
            null,
            ids.customData?.let { customAnyToMapMapper.map(it) }
        )
    }

}
