package app.cart.data

/**
 * Keeps the key of the cart last handed over, for the session.
 */
class CartRepository {

    private var cartId: String? = null

    fun currentCartId(): String? = cartId

    fun delete(cartId: String) {
        this.cartId = cartId
    }
}
