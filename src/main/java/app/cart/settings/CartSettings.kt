/*
 * Cart settings where vouchers stay disabled unless a caller passes true.
 */
package app.cart.settings

data class CartSettings(
    val isVouchersEnabled: Boolean = false
)
