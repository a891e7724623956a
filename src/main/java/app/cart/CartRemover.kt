/*
 * Deletes a cart by passing its id to the cart repository.
 */
package app.cart

import app.cart.data.CartRepository

class CartRemover(private val cartRepository: CartRepository) {

    fun deleteCart(cartId: String) {
        cartRepository.delete(cartId)
    }
}
