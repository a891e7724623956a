package app.cart.layout

import app.R

/**
 * Layouts of the cart list rows, resolved through resolveLayoutResource so clients can alias them.
 */
object CartLayouts {
    @JvmField
    val cartItem: Int = R.layout.cart_item
}
