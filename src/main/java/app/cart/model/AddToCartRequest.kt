package app.cart.model

/**
 * A product variant to add to the cart, with how many units to add.
 */
data class AddToCartRequest(
    val variantId: String,
    val quantity: Int,
    val customData: Any? = null
)
