/*
 * Implements CheckoutFlow holding an authentication supplier and a checkout repository; the class
 * declares no body.
 */
package app.cart.action

import app.auth.GetAuthentication
import app.cart6.CheckoutRepository

class CheckoutFlowImpl(
    private val getAuthentication: GetAuthentication,
    private val checkoutRepository: CheckoutRepository,
): CheckoutFlow
