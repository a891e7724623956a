/*
 * Wraps an update-cart-items action so that each updated cart passes through the redemptions
 * loader before reaching callers. The delegate runs first. A Success cart is then enriched with
 * loyalty redemptions, while a Failure is re-emitted as it is, without contacting the loyalty
 * service.
 */
package app.cart

import app.cart.model.CartDomainModel
import app.cart.model.DeliveryOption
import app.cart.action.UpdateCartItemsAction
import app.result2.Result
import app.result2.Result.Failure
import app.result2.Result.Success
import app.result2.WishlistError
import io.reactivex.Single

class CartUpdateRedemptionsDecorator(
    private val delegate: UpdateCartItemsAction,
    private val getCartRedemptions: CartRedemptionsLoader
) : UpdateCartItemsAction {

    override fun updateCartItems(updateCartItems: List<DeliveryOption>): Single<Result<CartDomainModel, WishlistError>> {
        return delegate.updateCartItems(updateCartItems)
            .flatMap { poqResult -> attachRedemptions(poqResult) }
    }

    private fun attachRedemptions(
        poqResult: Result<CartDomainModel, WishlistError>
    ): Single<Result<CartDomainModel, WishlistError>> = when (poqResult) {
        is Success -> getCartRedemptions.getCartWithRedemptions(poqResult.value)
        is Failure -> Single.just(poqResult)
    }
}
