package zenvovo.model

/**
 * A web checkout session: the order it belongs to and the page the checkout web view loads.
 */
data class CheckoutResult(
    val orderId: String,
    val checkoutUrl: String
)
