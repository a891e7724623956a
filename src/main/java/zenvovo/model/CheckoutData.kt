package zenvovo.model

/**
 * The order data the checkout web view reports when the checkout completes.
 */
data class CheckoutData(
    val orderId: String,
    val currency: String? = null,
    val total: Double? = null,
    val delivery: Double? = null,
    val discount: Double? = null,
    val customData: Map<String, Any>? = null
)
