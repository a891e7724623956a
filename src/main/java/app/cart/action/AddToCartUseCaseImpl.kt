/*
 * Adds an item to the cart by pairing the request with the current authentication and passing both
 * to CartRepository.addToCart, returning that Single unchanged.
 */
package app.cart.action

import app.auth.GetAuthentication
import app.cart.model.AddToCartRequest
import app.cart6.CartRepository
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

class AddToCartUseCaseImpl(
    private val cartRepository: CartRepository,
    private val getAuthentication: GetAuthentication
) : AddToCartUseCase {
    override fun addToCart(addToCartRequest: AddToCartRequest): Single<Result<Unit, WishlistError>> {
        // getAuthentication() runs when addToCart is called, not on subscription, so the
        // repository gets the authentication current at call time.
        return cartRepository.addToCart(
            authentication = getAuthentication(),
            addToCartRequest = addToCartRequest
        )
    }
}
