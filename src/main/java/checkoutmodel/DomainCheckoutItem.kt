package checkoutmodel

/**
 * One line of a placed web checkout order.
 */
data class DomainCheckoutItem(
    val productId: String,
    val variantId: String,
    val name: String,
    val price: Double,
    val quantity: Int,
    val currency: String
)
