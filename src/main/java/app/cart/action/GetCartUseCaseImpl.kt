/*
 * Loads the cart by asking CartRepository.getCart for the current authentication's cart and
 * returning the resulting Single directly.
 */
package app.cart.action

import app.auth.GetAuthentication
import app.cart.model.CartDomainModel
import app.cart6.CartRepository
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

class GetCartUseCaseImpl(
    private val getAuthentication: GetAuthentication,
    private val cartRepository: CartRepository,
) : GetCartUseCase {
    override fun invoke(): Single<Result<CartDomainModel, WishlistError>> {
        // The named argument reads getAuthentication() once per invoke, so each call uses whatever
        // authentication is current then.
        return cartRepository.getCart(
            authentication = getAuthentication(),
        )
    }
}
