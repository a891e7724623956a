/*
 * Implements PlaceOrderAction with an authentication supplier and a checkout repository, and
 * declares no body.
 */
package app.cart.action

import app.auth.GetAuthentication
import app.cart6.CheckoutRepository

class PlaceOrderImpl(
    private val getAuthentication: GetAuthentication,
    private val checkoutRepository: CheckoutRepository,
) : PlaceOrderAction
