package domain

/** A completed web checkout order: the backend's order with the page's totals. */
data class WebCheckoutOrder(
    val id: Int,
    val identifier: String?,
    val items: List<WebCheckoutOrderItem>,
    val currency: String,
    val subTotal: Float,
    val total: Float,
    val delivery: Float?,
    val discount: Float?,
    val customData: Any?,
    val customDataOrderCompleted: Any?
)
