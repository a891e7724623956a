package wishlistlocalmapper

import app.core.mapper.ObjectMapper
import app.wishlist.models.WishlistItemIds
import wishlist.local.model.LocalWishlistItemIds

/**
 * Maps domain item ids to the ids stored for one app identifier (the country code). Ids a shape
 * does not carry are stored as null; custom data goes through [customDataMapper].
 */
class DomainToLocalWishlistItemIdsMapper(
    private val customDataMapper: ObjectMapper<Map<String, Any>, Any>
) {

    fun toDomain(wishlistItemIds: WishlistItemIds, appIdentifier: String): LocalWishlistItemIds {
        val customData = wishlistItemIds.customData?.let { customDataMapper.map(it) }
        return when (wishlistItemIds) {
            is WishlistItemIds.ProductItemIds ->
                LocalWishlistItemIds(wishlistItemIds.productId, null, null, appIdentifier, customData)
            is WishlistItemIds.ListingItemIds ->
                LocalWishlistItemIds(wishlistItemIds.productId, wishlistItemIds.listingId, null, appIdentifier, customData)
            is WishlistItemIds.VariantItemIds -> LocalWishlistItemIds(
                wishlistItemIds.productId,
                wishlistItemIds.listingId,
                wishlistItemIds.variantId,
                appIdentifier,
                customData
            )
        }
    }
}
