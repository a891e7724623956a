/*
 * Builds a product card from a catalog item, taking name, id and first image from the default
 * variant, and pricing from the variants sharing that variant's id. An empty listing id becomes
 * null, a missing image becomes an empty string, and a missing campaign description becomes null.
 */
package app.productmap

import app.core.mapper.ObjectMapper
import app.models.Price
import app.price.PriceCalculator
import app.product.card.ProductCard
import catalog.StockStatus
import product.ProductCardItem
import product.ProductVariant

class ProductDetailMapper(
    private val getPricing: PriceCalculator
) : ObjectMapper<ProductCard, ProductCardItem> {

    override fun map(origin: ProductCardItem): ProductCard {
        // Throws ClassCastException if the default variant is not a ProductVariant.
        val activeVariant = origin.getDefVariant() as ProductVariant
        val requestId = origin.getRequestId()
        val variantId = activeVariant.getId()
        val activeImageUrl = activeVariant.getImageUrls().getOrElse(0) { "" }
        val listingId = origin.getListingId().takeIf { it.isNotEmpty() }
        val productName = activeVariant.getName()
        // Only the discount info of variants whose id equals the default variant's id is priced.
        val price = getPricing.calculatePrice(filterListingVariants(origin, activeVariant.getId()))
        val campaignDesc = origin.getCampaignDescriptions().getOrNull(index = 0)
        // True only if no variant has a status other than OutOfStock, so an empty variant list
        // also counts as out of stock.
        val isOutOfStock = origin.getVariants()
            .find { it.getStock().getStatus() != StockStatus.OutOfStock } == null
        val isMember = origin.isMember()

        return ProductCard(
            requestId = requestId,
            variantId = variantId,
            activeImageUrl = activeImageUrl,
            listingId = listingId,
            name = productName,
            priceData = price,
            outOfStock = isOutOfStock,
            campaignDesc = campaignDesc,
            member = isMember
        )
    }

    private fun filterListingVariants(
        productDetail: ProductCardItem,
        defaultListingId: String
    ): List<Price.DiscountInfo> {
        return productDetail.getVariants()
            .filter { it.getId() == defaultListingId }
            .map { it.getDiscountInfo() }
    }
}
