package product.selection

import app.models.Price
import app.stock.DomainStock

/**
 * One variant of a product as the cart takes it: its ids, title, colours, images, prices (keyed
 * by price type in customProperties), stock, and wishlist state when known.
 */
data class ProductVariant(
    val id: String,
    val sku: String,
    val title: String,
    val colorHexCodes: List<String>,
    val images: List<String>,
    val compare_at_price: Price.DiscountInfo?,
    val custom_properties: Map<String, Price.DiscountInfo>,
    val price: Price.DiscountInfo,
    val stock: DomainStock,
    val wishlist: Any?,
)
