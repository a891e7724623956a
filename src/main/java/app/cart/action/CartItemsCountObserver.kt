package app.cart.action

import ud0.l_2

/**
 * Unlike the cart use cases, this yields a plain Int with no Result wrapper.
 */
interface CartItemsCountObserver {
    operator fun invoke() : l_2<Int>
}
