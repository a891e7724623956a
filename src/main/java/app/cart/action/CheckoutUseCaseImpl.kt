/*
 * Implements CheckoutUseCase holding an authentication supplier and a checkout repository, with no
 * body of its own.
 */
package app.cart.action

import app.auth.GetAuthentication
import app.cart6.CheckoutRepository

class CheckoutUseCaseImpl(
    private val getAuthentication: GetAuthentication,
    private val checkoutRepository: CheckoutRepository,
) : CheckoutUseCase
