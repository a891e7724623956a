package app.cart.action

import app.auth.ObserveAuthentication
import app.cart6.CartRepository
import ud0.l_2

class CartItemsCountObserverImpl(
    private val cartRepository: CartRepository,
    private val observeAuthentication: ObserveAuthentication,
) : CartItemsCountObserver {

    /**
     * Uses ObserveAuthentication rather than GetAuthentication; the count comes from the s0
     * lambda.
     */
    override fun invoke(): l_2<Int> {
        return observeAuthentication().s0 { authentication ->
            cartRepository.getCartItemsCount(authentication)
        }
    }
}
