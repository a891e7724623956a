package app.cart.model

/**
 * A voucher code to apply to the cart.
 */
data class AddVoucherRequest(
    val voucherCode: String,
    val customData: Any? = null
)
