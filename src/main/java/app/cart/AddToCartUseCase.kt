/*
 * Adds one item to the cart through the injected add-to-cart action, then records the addition
 * with the cart tracker. The action's result is passed to the caller unchanged.
 */
package app.cart

import app.cart.action.AddToCartUseCase as AddToCart
import app.cart2.MultipleAddToCartRequest
import app.result2.Result
import app.result2.Result.Success
import app.result2.WishlistError
import app.tracking.CartTracker
import io.reactivex.Single

class AddToCartUseCase(
    private val addToCart: AddToCart,
    private val cartTracker: CartTracker
) {

    fun execute(
        request: MultipleAddToCartRequest
    ): Single<Result<Unit, WishlistError>> = addToCart.addToCart(request.addToCartRequest)
        .doOnSuccess { trackCartAddition(request, it) }

    private fun trackCartAddition(
        request: MultipleAddToCartRequest,
        result: Result<Unit, WishlistError>
    ) {
        // doOnSuccess runs for every emitted Result, including Failure, so this type check is what
        // keeps failed additions out of tracking.
        if (result is Success) {
            cartTracker.trackAddToCart(request.addToCartRequest, request.cartTrackerDTO)
        }
    }
}
