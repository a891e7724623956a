/*
 * Builds a Product from a BelveTo listing. Id, SKU, name, image and price come from one chosen
 * variant, and colour ids come from every variant. A price that is not a Price.DiscountInfo falls
 * back to a single price of 0. Stock is always UNKNOWN with quantity 0.
 */
package app.product

import product.selection.ProductVariant as Product
import app.models.Price
import app.stock.DomainStock
import app.stock.StockStatus
import ui.products.BelveTo
import ui.products.BelveToVariant

class ProductMapper {

    fun mapProduct(product: BelveTo): Product {
        val variant = product.variants.findPrimaryVariant()

        val productPrice = variant.price
            as? Price.DiscountInfo ?: Price.DiscountInfo.SinglePrice(price = 0.0f)
        val price = mapOf(PRICE to productPrice)
        return Product(
            id = variant.variantId,
            sku = variant.listingId,
            title = variant.name,
            colorHexCodes = product.variants.map {
                // A variant with no colour id adds an empty string, so the list keeps exactly one
                // entry per variant.
                it.colourId ?: ""
            },
            images = listOf(variant.imageUrl),
            compare_at_price = null,
            custom_properties = price,
            price = productPrice,
            stock = DomainStock(StockStatus.UNKNOWN, 0),
            wishlist = null
        )
    }

    /**
     * Returns the only variant when there is exactly one, otherwise the first selected one. first
     * throws NoSuchElementException when no variant is selected, which includes an empty list,
     * since size 0 skips the single-variant branch.
     */
    private fun List<BelveToVariant>.findPrimaryVariant(): BelveToVariant {
        if (this.size == 1) {
            return first()
        }

        return first {
            it.isSelected
        }
    }

    private companion object {
        private const val PRICE = "price"
    }
}
