package domain

/** A line of a completed web checkout order. */
data class WebCheckoutOrderItem(
    val productId: String?,
    val quantity: Int,
    val price: Float,
    val customData: Any? = null
)
