/*
 * Maps the set price and its savings label out of raw product data into an optional set price.
 */
package app.product.mapper

import app.models.Price
import productset.RbProductSetPrice as ProductSetPrice

class ProductSetPriceMapper {
    private fun hasProductSetPrice(origin: Map<String, Any?>): Boolean {
        return origin.containsKey("productSetPrice")
    }
    
    /**
     * The key's presence decides the result, not its value. A missing key gives null. A null or
     * non-Double value, such as the Int 5, gives 0.0f with an empty label.
     */
    fun mapProductSetPrice(origin: Map<String, Any?>): ProductSetPrice? {
        return if (hasProductSetPrice(origin)) {
            ProductSetPrice(
                price = Price.DiscountInfo.SinglePrice(
                    (origin["productSetPrice"] as? Double ?: 0.0).toFloat()
                ),
                savingAmountLabel = origin["productSetPDPSaving"] as? String ?: ""
            )
        } else {
            null
        }
    }
}
