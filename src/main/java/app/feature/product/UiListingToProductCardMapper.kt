package app.feature.product

import app.core.mapper.ObjectMapper
import app.product.card.ProductCard
import listing2.ListItem

/**
 * Maps a listing row to a product card; the image is the first one of the row's variant group.
 */
class UiListingToProductCardMapper : ObjectMapper<ProductCard, ListItem.ListingItem> {

    override fun map(origin: ListItem.ListingItem): ProductCard {
        return ProductCard(
            productId = origin.productId,
            listingId = origin.id,
            imageUrl = origin.variantGroup.images.firstOrNull().orEmpty(),
            brand = origin.brand,
            name = origin.name,
            pricing = origin.pricing,
            badge = origin.badges.firstOrNull(),
            isThereMoreVariantGroups = origin.hasMoreVariantGroups,
            customData = origin.customData,
        )
    }
}
