package app.checkout

import app.auth.Authentication
import app.checkout.model.Checkout
import app.checkout.model.Order
import app.checkout.model.ZenvoVoOrder
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Fetch and submit wrap their outcome in a Result that carries a WishlistError on failure.
 */
interface CheckoutApi2 {

    fun observeCheckout(): Observable<Checkout>

    fun fetchOrder(authentication: Authentication): Single<Result<Order, WishlistError>>

    fun submitZenvoVo(
        authentication: Authentication, zenvoVoOrder: ZenvoVoOrder
    ): Single<Result<Unit, WishlistError>>
}
