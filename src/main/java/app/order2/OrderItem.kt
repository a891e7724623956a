package app.order2

import java.io.Serializable

/**
 * One line of an order: the product's ids, titles and picture, the unit price and the quantity
 * ordered.
 */
data class OrderItem(
    val id: String? = null,
    val sku: String? = null,
    val externalID: String? = null,
    val title: String? = null,
    val productTitle: String? = null,
    val price: Float = 0f,
    val quantity: Int = 0,
    val productId: Int = 0,
    val pictureURL: String? = null
) : Serializable
