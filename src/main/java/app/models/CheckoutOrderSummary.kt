/*
 * Serializable order totals where every amount defaults to zero; DEFAULT holds that all-zero
 * instance.
 */
package app.models

import java.io.Serializable

data class CheckoutOrderSummary(
    val totalPrice: Float = 0.0F,
    val deliveryCost: Float = 0.0F,
    val voucherAmount: Float = 0.0F
) : Serializable {
    companion object {
        val DEFAULT = CheckoutOrderSummary()
    }
}
