/*
 * Contract for a stream of the cart's item count, invoked as a function.
 */
package app.cart.action

import io.reactivex.Observable

interface CartItemsCountObserver {
    operator fun invoke() : Observable<Int>
}
