package productdomain

import app.models.Price
import formmodel.DomainStock

/**
 * One variant of a product detail: the ids of its form values, its prices by country code and the
 * price for the current country, and its stock.
 */
data class Variant(
    val variantId: String,
    val listingId: String,
    val name: String,
    val formIds: List<String>,
    val images: List<String>,
    val video: String?,
    val prices: Map<String, Price.DiscountInfo>,
    val price: Price.DiscountInfo,
    val stock: DomainStock,
    val customData: Any?,
)
