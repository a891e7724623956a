/*
 * Declares the reactive checkout contract: a stream of checkout events, plus an authenticated
 * order fetch and an authenticated submit, each emitting once as a Result that carries either a
 * value or a WishlistError.
 */
package app.checkout

import app.auth.Authentication
import zenvovo.model.ZenvoVoEvent as Checkout
import zenvovo.model.CheckoutResult as Order
import zenvovo.model.CheckoutData as ZenvoVoOrder
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Observable
import io.reactivex.Single

interface CheckoutApi2 {

    fun observeCheckout(): Observable<Checkout>

    fun fetchOrder(authentication: Authentication): Single<Result<Order, WishlistError>>

    fun submitZenvoVo(
        authentication: Authentication, zenvoVoOrder: ZenvoVoOrder
    ): Single<Result<Unit, WishlistError>>
}
