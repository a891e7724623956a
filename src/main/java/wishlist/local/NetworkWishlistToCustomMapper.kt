/*
 * Turns one stored wishlist row into the domain id type for the deepest level it carries, and runs
 * its custom data through the injected mapper.
 */
package wishlist.local

import app.core.mapper.ObjectMapper
import app.wishlist.models.WishlistItemIds
import app.wishlist.models.WishlistItemIds.ListingItemIds
import app.wishlist.models.WishlistItemIds.ProductItemIds
import app.wishlist.models.WishlistItemIds.VariantItemIds
import wishlist.local.model.LocalWishlistItemIds

/**
 * Maps stored ids to domain ids: a variant id makes VariantItemIds, else a listing id makes
 * ListingItemIds, else ProductItemIds. Stored custom data goes through [customDataMapper].
 */
class NetworkWishlistToCustomMapper(
    private val customDataMapper: ObjectMapper<Any, Map<String, Any>>
) : ObjectMapper<WishlistItemIds, LocalWishlistItemIds> {

    override fun map(origin: LocalWishlistItemIds): WishlistItemIds {
        // Null stored custom data stays null, so the mapper runs only on a present map.
        val customData = origin.customData?.let { customDataMapper.map(it) }
        // Copied to locals so that the smart casts to non-null below hold for the constructor
        // arguments.
        val listingId = origin.listingId
        val variantId = origin.variantId
        // The order of the branches matters: a variant id counts only alongside a listing id, so
        // (productId "p", listing null, variant "v1") gives ProductItemIds.
        return when {
            listingId != null && variantId != null -> VariantItemIds(
                productId = origin.productId,
                listingId = listingId,
                variantId = variantId,
                customData = customData
            )
            listingId != null -> ListingItemIds(
                productId = origin.productId,
                listingId = listingId,
                customData = customData
            )
            else -> ProductItemIds(
                productId = origin.productId,
                customData = customData
            )
        }
    }
}
