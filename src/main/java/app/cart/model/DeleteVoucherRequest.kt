package app.cart.model

/**
 * The id of a voucher applied to the cart that should be removed.
 */
data class DeleteVoucherRequest(
    val voucherId: String,
    val customData: Any? = null
)
