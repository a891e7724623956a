/*
 * Updates cart items by forwarding the DeliveryOption list and the current authentication to
 * CartRepository.updateCartItems and returning its Single unchanged.
 */
package app.cart.action

import app.auth.GetAuthentication
import app.cart.model.CartDomainModel
import app.cart.model.DeliveryOption
import app.cart6.CartRepository
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

class UpdateCartItemsImpl(
    private val getAuthentication: GetAuthentication,
    private val cartRepository: CartRepository
) : UpdateCartItemsAction {
    override fun updateCartItems(
        updateCartItems: List<DeliveryOption>
    ): Single<Result<CartDomainModel, WishlistError>> {
        // The list is passed through as given; an empty list is not filtered out here, and
        // authentication is read at call time.
        return cartRepository.updateCartItems(
            authentication = getAuthentication(),
            updateCartItems = updateCartItems
        )
    }
}
