/*
 * Returns the cart configuration synchronously as a CheckoutConfig.
 */
package api

import app.checkout3.CheckoutConfig

interface ShoppingCartSource {
    fun getCart(): CheckoutConfig
}
