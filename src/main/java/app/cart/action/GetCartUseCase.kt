package app.cart.action

import app.cart.model.CartDomainModel
import app.result2.Result
import app.result2.WishlistError
import ud0.s_2

/**
 * Takes no arguments; the implementation resolves authentication itself.
 */
interface GetCartUseCase {
    operator  fun invoke(): s_2<Result<CartDomainModel, WishlistError>>
}
