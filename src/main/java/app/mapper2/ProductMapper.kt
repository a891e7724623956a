package app.mapper2

import app.core.mapper.ObjectMapper
import app.order2.OrderItem
import app.products.Product

class ProductMapper : ObjectMapper<Product, OrderItem> {

    /**
     * A null order item id maps to an empty string. The other fields pass through unchanged.
     */
    override fun map(origin: OrderItem): Product = Product(
        id = origin.id ?: "",
        sku = origin.sku,
        quantity = origin.quantity,
        name = origin.productTitle,
        totalPrice = origin.price
    )
}
