/*
 * Contract for adding an item to the cart; success carries Unit, failure a WishlistError.
 */
package app.cart.action

import app.cart.model.AddToCartRequest
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

interface AddToCartUseCase {
    fun addToCart(addToCartRequest: AddToCartRequest): Single<Result<Unit, WishlistError>>
}
