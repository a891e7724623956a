package app.cart.action

import app.cart.model.AddToCartRequest
import app.response.AddToCartResponse
import app.result2.Result
import app.result2.WishlistError
import ud0.s_2

/**
 * Callers supply only the request; the implementation attaches authentication.
 */
interface UserActionUseCase {
    fun addToCart(addToCartRequest: AddToCartRequest): s_2<Result<AddToCartResponse, WishlistError>>
}
