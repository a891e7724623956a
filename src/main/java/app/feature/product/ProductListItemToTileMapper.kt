/*
 * Converts a UI listing item into a favourites tile carrying the product id, first image, name and
 * a single price.
 */
package app.feature.product

import app.core.mapper.ObjectMapper
import app.models.Price
import favourites.FavouriteItem
import listing2.ListItem

class ProductListItemToTileMapper : ObjectMapper<FavouriteItem, ListItem.ListingItem> {

    override fun map(origin: ListItem.ListingItem): FavouriteItem {
        // The image becomes an empty string when the group has no images. The price depends on the
        // pricing type: the discount for DiscountInfo, the range value for either range kind, and
        // null for any other Price.
        return FavouriteItem(
            id = origin.productId,
            imageUrl = origin.variantGroup.images.firstOrNull().orEmpty(),
            name = origin.name,
            priceToPay = when (val pricing = origin.pricing) {
                is Price.DiscountInfo -> pricing.discount
                is Price.Range.SingleRange -> pricing.range.value
                is Price.Range.DoubleRange -> pricing.range.value
                else -> null
            },
        )
    }
}
