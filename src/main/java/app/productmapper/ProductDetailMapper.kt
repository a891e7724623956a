/*
 * Builds a product card from a listing, taking its image from the first variant group and its
 * badge from the first badge.
 */
package app.productmapper

import app.core.mapper.ObjectMapper
import app.product.card.ProductCard
import app.product.model.ProductListing
import app.product.model.VariantGroup

class ProductDetailMapper : ObjectMapper<ProductCard, ProductListing> {

    private fun getFirstVariant(source: ProductListing): VariantGroup {
        // Needs at least one variant group; an empty list throws IndexOutOfBoundsException.
        return source.variantGroups[0]
    }

    override fun map(origin: ProductListing): ProductCard {
        val variant = getFirstVariant(origin)
        // With no images the URL is "", with no badges the badge is null, and two variant groups
        // set isThereMoreVariantGroups to true.
        return ProductCard(
            productId = origin.productId,
            listingId = origin.id,
            imageUrl = variant.images.getOrElse(0) { "" },
            brand = origin.brand,
            name = origin.name,
            pricing = origin.pricing,
            badge = origin.badges.getOrNull(0),
            isThereMoreVariantGroups = origin.variantGroups.size > 1,
            customData = origin.customData
        )
    }
}
