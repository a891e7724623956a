/*
 * Converts a domain product listing into the UI listing item, copying most fields directly. Only
 * the first variant group is kept, with a flag recording whether more groups exist. The wishlist
 * payload is built from the wishlist level setting read at mapping time.
 */
package app.feature.product

import app.core.mapper.ObjectMapper
import app.product.model.ProductListing
import app.product.model.VariantGroup
import app.wishlist.settings.settingsFactory
import listing2.ListItem

class UiListingToDomainListingMapper(
    private val listingToAddToWishlistDTOMapper: AddToWishlistDtoMapper,
) : ObjectMapper<ListItem.ListingItem, ProductListing> {

    /**
     * With no variant groups, an empty VariantGroup made of two empty lists is used, so
     * variantGroup is never null.
     */
    private fun firstFilterGroupOrEmpty(listing: ProductListing): VariantGroup =
        listing.variantGroups.firstOrNull() ?: VariantGroup(listOf(), listOf())

    override fun map(origin: ProductListing): ListItem.ListingItem {
        return ListItem.ListingItem(
            id = origin.id,
            productId = origin.productId,
            brand = origin.brand,
            name = origin.name,
            review = origin.review,
            badges = origin.badges,
            messages = origin.messages,
            forms = origin.forms,
            variantGroup = firstFilterGroupOrEmpty(origin),
            hasMoreVariantGroups = origin.variantGroups.size > 1,
            pricing = origin.pricing,
            addToWishlistDTO = listingToAddToWishlistDTOMapper.mapIf(
                origin,
                settingsFactory().wishlistLevel,
            ),
            customData = origin.customData,
        )
    }
}
