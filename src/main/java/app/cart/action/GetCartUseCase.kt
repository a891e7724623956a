/*
 * Contract for loading the cart, invoked as a function with no arguments.
 */
package app.cart.action

import app.cart.model.CartDomainModel
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

interface GetCartUseCase {
    operator  fun invoke(): Single<Result<CartDomainModel, WishlistError>>
}
