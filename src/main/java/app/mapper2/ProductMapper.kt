/*
 * Converts an order item into the analytics product type, replacing a missing id, sku or title
 * with an empty string and converting quantity to Long and price to Double.
 */
package app.mapper2

import app.core.mapper.ObjectMapper
import app.order2.OrderItem
import checkout.AnalyticsZenvoVoOrderItem as Product

class ProductMapper : ObjectMapper<Product, OrderItem> {

    override fun map(origin: OrderItem): Product = Product(
        itemId = origin.id ?: "",
        contentId = origin.sku ?: "",
        quantity = origin.quantity.toLong(),
        description = origin.productTitle ?: "",
        price = origin.price.toDouble()
    )
}
