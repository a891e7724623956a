/*
 * Converts nullable network item ids into one of three domain id kinds, picked by which of the
 * product, listing and variant ids are present, while custom data goes through an injected mapper.
 */
package wishlist.mapper

import app.core.mapper.ObjectMapper
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds
import app.wishlist.models.WishlistItemIds
import app.wishlist.models.WishlistItemIds.ListingItemIds
import app.wishlist.models.WishlistItemIds.ProductItemIds
import app.wishlist.models.WishlistItemIds.VariantItemIds
import java.util.UUID

internal class NetworkItemIdsToDomainMapper(
    private val customDataMapper: ObjectMapper<Any, Map<String, Any>>
) : ObjectMapper<WishlistItemIds, NetworkWishlistItemIds?> {

    override fun map(origin: NetworkWishlistItemIds?): WishlistItemIds {
        // Branches are tried in order and each needs a productId; a null origin, or a variantId
        // without a listingId, falls through to the last branch, which drops custom data and makes
        // a new UUID on each call.
        return when {
            origin?.productId != null && origin.listingId == null && origin.variantId == null -> ProductItemIds(
                productId = origin.productId,
                customData = origin.customData?.let { customDataMapper.map(it) }
            )
            // Example: productId p with listingId l and no variantId gives ListingItemIds(p, l);
            // adding variantId v selects the next branch instead.
            origin?.productId != null && origin.listingId != null && origin.variantId == null -> ListingItemIds(
                productId = origin.productId,
                listingId = origin.listingId,
                customData = origin.customData?.let { customDataMapper.map(it) }
            )
            origin?.productId != null && origin.listingId != null && origin.variantId != null -> VariantItemIds(
                productId = origin.productId,
                listingId = origin.listingId,
                variantId = origin.variantId,
                customData = origin.customData?.let { customDataMapper.map(it) }
            )
            // Any other combination of ids gets a random product id
            else -> ProductItemIds(
                productId = UUID.randomUUID().toString(),
                customData = null
            )
        }
    }

}
