/*
 * Exposes the repository's current cart id, which may be null.
 */
package app.cart

import app.cart.data.CartRepository

internal class CartIdProvider(private val cartRepository: CartRepository) {

    fun getCartId(): String? {
        return cartRepository.currentCartId()
    }

}
