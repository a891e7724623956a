/*
 * Converts a domain wishlist id into the local storage model by branching on its subtype. Ids that
 * the subtype lacks are stored as empty strings, so the stored strings show which kind of item was
 * saved. Custom data is converted through the injected mapper when present, and null stays null.
 */
package wishlist2

import app.wishlist.models.WishlistItemIds
import wishlist.local.model.LocalWishlistItemIds
import app.core.mapper.ObjectMapper

class WishlistItemIdsMapperImpl(customAnyToMapMapper: ObjectMapper<Map<String, Any>, Any>) :
    WishlistItemIdsMapper {

    private val anyToMapMapper = customAnyToMapMapper

    override fun toDomain(wishlistItemIds: WishlistItemIds, appIdentifier: String): LocalWishlistItemIds {
        // The when has no else branch, so it must list every subtype, and adding a subtype breaks
        // compilation here.
        return when (wishlistItemIds) {
            is WishlistItemIds.ProductItemIds -> mapSimpleItem(wishlistItemIds, appIdentifier)
            is WishlistItemIds.ListingItemIds -> mapPartialItem(wishlistItemIds, appIdentifier)
            is WishlistItemIds.VariantItemIds -> mapFullItem(wishlistItemIds, appIdentifier)
        }
    }

    /**
     * A product-only item stores both listingId and variantId as empty strings.
     */
    private fun mapSimpleItem(origin: WishlistItemIds.ProductItemIds, appIdentifier: String) =
        LocalWishlistItemIds(
            productId = origin.productId,
            listingId = "",
            variantId = "",
            appIdentifier = appIdentifier,
            customData = origin.customData?.let { anyToMapMapper.map(it) }
        )

    /**
     * A listing item stores only variantId as empty, so a reader can tell it apart from a variant
     * item.
     */
    private fun mapPartialItem(origin: WishlistItemIds.ListingItemIds, appIdentifier: String) =
        LocalWishlistItemIds(
            productId = origin.productId,
            listingId = origin.listingId,
            variantId = "",
            appIdentifier = appIdentifier,
            customData = origin.customData?.let { anyToMapMapper.map(it) }
        )

    private fun mapFullItem(origin: WishlistItemIds.VariantItemIds, appIdentifier: String) =
        LocalWishlistItemIds(
            productId = origin.productId,
            listingId = origin.listingId,
            variantId = origin.variantId,
            appIdentifier = appIdentifier,
            customData = origin.customData?.let { anyToMapMapper.map(it) }
        )
}
