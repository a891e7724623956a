/*
 * Converts a UI listing item into a product search result, copying its identifiers, brand, name,
 * pricing, variant flag and custom data.
 */
package app.feature.product

import app.core.mapper.ObjectMapper
import app.product.card.ProductSearchResult
import listing2.ListItem

class ProductListItemToSearchResultMapper : ObjectMapper<ProductSearchResult, ListItem.ListingItem> {

    override fun map(origin: ListItem.ListingItem): ProductSearchResult {
        // promotion takes only the first badge, or null when there are no badges; any further
        // badges are dropped.
        return ProductSearchResult(
            id = origin.productId,
            listingId = origin.id,
            imageSrc = origin.variantGroup.variantIds.getOrElse(0) { "" },
            brand = origin.brand,
            name = origin.name,
            pricing = origin.pricing,
            promotion = origin.badges.getOrNull(0),
            hasMoreVariantGroups = origin.hasMoreVariantGroups,
            customData = origin.customData,
        )
    }
}
