package app.productmapper

import app.core.mapper.ObjectMapper
import app.product.card.ProductCard
import app.product.model.ProductListing
import app.product.model.VariantGroup

class ProductDetailMapper : ObjectMapper<ProductCard, ProductListing> {

    /**
     * Fails when variantGroups is empty, so map needs at least one variant group.
     */
    private fun getFirstVariant(source: ProductListing): VariantGroup {
        return source.variantGroups[0]
    }

    override fun map(origin: ProductListing): ProductCard {
        val variant = getFirstVariant(origin)
        // A first variant with no images gives an empty imageUrl, and no badges gives a null
        // badge. The title becomes brand and subTitle becomes name.
        return ProductCard(
            source = origin.source,
            clientId = origin.productId,
            imageUrl = variant.images.getOrElse(0) { "" },
            brand = origin.title,
            name = origin.subTitle,
            pricing = origin.pricing,
            badge = origin.badges.getOrNull(0),
            hasMoreVariantGroups = origin.variantGroups.size > 1,
            customData = origin.customData
        )
    }
}
