package app.cart.transfer

/** The order the checkout site placed, reported back to end the bag's transfer. */
data class EndCartTransfer(
    val orderId: Int,
    val externalOrderId: String?,
    val totalPrice: Float,
    val deliveryCost: Float,
    val voucherAmount: Float
)
