/*
 * Contract for updating cart items from a list of DeliveryOption values, returning the updated
 * cart or a WishlistError.
 */
package app.cart.action

import app.cart.model.CartDomainModel
import app.cart.model.DeliveryOption
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

interface UpdateCartItemsAction {
    fun updateCartItems(updateCartItems: List<DeliveryOption>): Single<Result<CartDomainModel, WishlistError>>
}
