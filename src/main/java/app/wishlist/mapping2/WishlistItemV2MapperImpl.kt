/*
 * Builds a domain wishlist item from a V2 network item and its id entry. A listing id is resolved
 * first, from the id entry or else from the variant findVariant picks. That single variant
 * supplies the name, the image and the price. Every variant sharing the resolved listing id
 * supplies the sizes and decides availability. Prices are read for the current country's currency,
 * and both related product lists are always empty.
 */
package app.wishlist.mapping2

import app.country3.CountryConfigSource
import app.core.mapper.ListObjectMapper
import app.wishlist.model.WishlistItem
import app.wishlist.model.WishlistItemPrice
import app.wishlist.model.WishlistItemSize
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2Variant

class WishlistItemV2MapperImpl(
    private val getCurrentCountryConfig: CountryConfigSource,
    private val networkVariantToWishlistItemSizeListMapper: ListObjectMapper<List<WishlistItemSize>, List<NetworkWishlistItemV2Variant>>
) : WishlistItemV2Mapper {

    override fun mapItem(
        networkWishlistItemV2: NetworkWishlistItemV2,
        networkWishlistItemIds: NetworkWishlistItemIds
    ): WishlistItem {
        // The item id is the hash code of the network id turned into a string, not the id itself;
        // a null id gives "0".
        val id = networkWishlistItemV2.id?.hashCode()?.toString() ?: DEFAULT_ID
        // productId and listingId are computed by the same lookup, so they always hold equal
        // values.
        val productId = resolveListingId(
            networkWishlistItemIds = networkWishlistItemIds,
            networkWishlistItemV2 = networkWishlistItemV2
        )
        val groupId = networkWishlistItemV2.id.orEmpty()
        val listingId = resolveListingId(
            networkWishlistItemIds = networkWishlistItemIds,
            networkWishlistItemV2 = networkWishlistItemV2
        )
        val brand = networkWishlistItemV2.details?.brand.orEmpty()
        // The name and the image each repeat the variant lookup; the image is the first default
        // image, or empty when there is none.
        val name = findVariant(networkWishlistItemIds, networkWishlistItemV2)?.name.orEmpty()
        val image = findVariant(networkWishlistItemIds, networkWishlistItemV2)?.images?.default?.getOrNull(0)
            .orEmpty()
        val price = buildPrice(networkWishlistItemIds, networkWishlistItemV2)
        // The item counts as available when any variant with the resolved listing id reports
        // available stock; no matching variant means unavailable.
        val isAvailable = hasAvailableVariant(networkWishlistItemV2, networkWishlistItemIds)
        val relatedProductIds = emptyList<Int>()
        val relatedExternalProductIDs = emptyList<String>()

        val matchingVariants = findMatchingVariants(networkWishlistItemV2, networkWishlistItemIds)
        val sizes = networkVariantToWishlistItemSizeListMapper.map(matchingVariants)

        return WishlistItem(
            id = id,
            productId = productId,
            groupId = groupId,
            listingId = listingId,
            brand = brand,
            name = name,
            image = image,
            price = price,
            isAvailable = isAvailable,
            relatedProductIds = relatedProductIds,
            relatedExternalProductIDs = relatedExternalProductIDs,
            sizes = sizes
        )
    }

    private fun hasAvailableVariant(
        networkWishlistItemV2: NetworkWishlistItemV2,
        networkWishlistItemIds: NetworkWishlistItemIds
    ): Boolean {
        return findMatchingVariants(networkWishlistItemV2, networkWishlistItemIds)
            .any { it.stock?.available == true }
    }

    /**
     * The id entry's listing id wins; only when it is null is the listing id of the variant from
     * findVariant used, or empty if no variant is found.
     */
    private fun resolveListingId(
        networkWishlistItemIds: NetworkWishlistItemIds,
        networkWishlistItemV2: NetworkWishlistItemV2
    ): String {
        return networkWishlistItemIds.listingId
            ?: findVariant(networkWishlistItemIds, networkWishlistItemV2)?.listingId.orEmpty()
    }

    /**
     * Keeps the variants whose listing id equals the resolved one; a missing variant map yields an
     * empty list.
     */
    private fun findMatchingVariants(
        networkWishlistItemV2: NetworkWishlistItemV2,
        networkWishlistItemIds: NetworkWishlistItemIds
    ): List<NetworkWishlistItemV2Variant> {
        val listingId = resolveListingId(networkWishlistItemIds, networkWishlistItemV2)
        return networkWishlistItemV2.variants?.values
            ?.filter { it.listingId == listingId }
            .orEmpty()
    }

    /**
     * The was price, if present, is the regular price and the now price the special one: was 60
     * and now 45 give price 60 and specialPrice 45, and with no price for the currency both are 0.
     */
    private fun buildPrice(
        networkWishlistItemIds: NetworkWishlistItemIds,
        networkWishlistItemV2: NetworkWishlistItemV2
    ): WishlistItemPrice {
        val price = findVariant(networkWishlistItemIds, networkWishlistItemV2)
            ?.prices
            ?.get(getCurrentCountryConfig()?.currencyCode.orEmpty())

        return WishlistItemPrice(
            price = price?.was ?: price?.now ?: 0f,
            specialPrice = price?.now ?: 0f
        )
    }

    private fun findVariant(
        networkWishlistItemIds: NetworkWishlistItemIds,
        networkWishlistItemV2: NetworkWishlistItemV2
    ): NetworkWishlistItemV2Variant? {
        val listingId = networkWishlistItemIds.listingId
        // A variant whose listing id equals the entry's listing id is preferred; otherwise the
        // variant keyed by the meta default variant id is used, and with neither the result is
        // null.
        return networkWishlistItemV2.variants?.values?.find { it.listingId == listingId }
            ?: networkWishlistItemV2.variants?.get(networkWishlistItemV2.meta?.defaultVariantId)
    }

    companion object {
        private const val DEFAULT_ID = "0"
    }
}
