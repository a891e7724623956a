package app.cart.action

import app.auth.GetAuthentication
import app.cart.model.AddToCartRequest
import app.cart6.CartRepository
import app.response.AddToCartResponse
import app.result2.Result
import app.result2.WishlistError
import ud0.s_2

/**
 * Forwards each add-to-cart request to CartRepository together with authentication.
 */
class UserActionUseCaseImpl(
    private val cartRepository: CartRepository,
    private val getAuthentication: GetAuthentication
) : UserActionUseCase {
    /**
     * getAuthentication() runs on every call, so authentication is never held in a field.
     */
    override fun addToCart(addToCartRequest: AddToCartRequest): s_2<Result<AddToCartResponse, WishlistError>> {
        return cartRepository.addToCart(
            authentication = getAuthentication(),
            addToCartRequest = addToCartRequest
        )
    }
}
