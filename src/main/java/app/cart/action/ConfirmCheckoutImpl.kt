/*
 * Implements ConfirmCheckoutAction, holding an authentication supplier and a checkout repository;
 * the class has no body.
 */
package app.cart.action

import app.auth.GetAuthentication
import app.cart6.CheckoutRepository

class ConfirmCheckoutImpl(
    private val getAuthentication: GetAuthentication,
    private val checkoutRepository: CheckoutRepository,
) : ConfirmCheckoutAction
