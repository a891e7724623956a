/*
 * Maps a stored local.WishlistItemIds back to the domain sealed type. It chooses the subtype from
 * which id strings are empty and converts custom data through the injected mapper, keeping null as
 * null.
 */
package wishlist2

import domain.WishlistItemIds
import app.core.mapper.ObjectMapper

class DomainToWishlistItemIdsMapper(private val customDataMapper: ObjectMapper<Any, Map<String, Any>>):
    ObjectMapper<WishlistItemIds, local.WishlistItemIds> {

    private fun isPartialItem(origin: local.WishlistItemIds) = origin.listingId != "" && origin.variantId == ""

    private fun isEmptyItem(origin: local.WishlistItemIds) = origin.listingId == "" && origin.variantId == ""

    /**
     * The empty check must come first. For example, listingId "" with variantId "" gives
     * ProductItemIds, and listingId "L1" with variantId "" gives ListingItemIds. Any non-empty
     * variantId, even alongside an empty listingId, falls through to VariantItemIds.
     */
    override fun map(origin: local.WishlistItemIds): WishlistItemIds =
        when {
            isEmptyItem(origin) ->
                WishlistItemIds.ProductItemIds(
                    id = origin.id,
                    customData = origin.customData?.let { customDataMapper.map(it) }
                )
            isPartialItem(origin) ->
                WishlistItemIds.ListingItemIds(
                    id = origin.id,
                    listingId = origin.listingId,
                    customData = origin.customData?.let { customDataMapper.map(it) }
                )
            else ->
                WishlistItemIds.VariantItemIds(
                    id = origin.id,
                    listingId = origin.listingId,
                    variantId = origin.variantId,
                    customData = origin.customData?.let { customDataMapper.map(it) }
                )
        }
}
