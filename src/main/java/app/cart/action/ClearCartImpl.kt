/*
 * Clears the cart by calling CartRepository.removeCartItem with the fixed argument 0.
 */
package app.cart.action

import app.cart6.CartRepository

class ClearCartImpl(
    private val cartRepository: CartRepository,
) : ClearCartAction {
    override fun invoke() {
        cartRepository.removeCartItem(0)
    }
}
