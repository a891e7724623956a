package detailmapper

import app.core.mapper.ObjectMapper
import app.price.PriceCalculator
import app.product.card.ProductCard
import productdetail.ProductCardItem

/**
 * Builds the product card of a recently viewed product; the variants' prices are reduced to the
 * card's one price by the PriceCalculator.
 */
class ProductDetailToProductCardMapper(
    private val priceCalculator: PriceCalculator,
) : ObjectMapper<ProductCard, ProductCardItem> {

    override fun map(origin: ProductCardItem): ProductCard {
        val data = origin.data
        return ProductCard(
            productId = data.productId,
            listingId = data.listingId,
            imageUrl = data.imageUrl,
            brand = data.brand,
            name = data.name,
            pricing = priceCalculator.calculatePrice(data.prices),
            isOutOfStock = data.isOutOfStock,
        )
    }
}
