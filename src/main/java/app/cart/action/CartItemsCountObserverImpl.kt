/*
 * Follows the cart item count across sign-in changes by mapping each authentication emission to
 * the repository's count stream for that authentication.
 */
package app.cart.action

import app.auth.ObserveAuthentication
import app.cart6.CartRepository
import io.reactivex.Observable

class CartItemsCountObserverImpl(
    private val cartRepository: CartRepository,
    private val observeAuthentication: ObserveAuthentication,
) : CartItemsCountObserver {

    override fun invoke(): Observable<Int> {
        // switchMap drops the previous count subscription when a new authentication arrives, so
        // counts for a replaced authentication are not emitted after the switch.
        return observeAuthentication().switchMap { authentication ->
            cartRepository.getCartItemCount(authentication)
        }
    }
}
