/*
 * Decorates a get-cart use case. Invoking it calls the delegate, then sends a successful cart
 * through the redemptions loader and re-emits a Failure unchanged. Callers keep the same result
 * type, with redemptions attached when available.
 */
package app.cart

import app.cart.action.GetCartUseCase
import app.cart.model.CartDomainModel
import app.result2.Result
import app.result2.Result.Failure
import app.result2.Result.Success
import app.result2.WishlistError
import io.reactivex.Single

class CartWithRedemptionsFetcher(
    private val delegate: GetCartUseCase,
    private val getCartRedemptions: CartRedemptionsLoader
) : GetCartUseCase {

    override operator fun invoke() = delegate()
        .flatMap { poqResult -> attachRedemptions(poqResult) }

    private fun attachRedemptions(
        poqResult: Result<CartDomainModel, WishlistError>
    ): Single<Result<CartDomainModel, WishlistError>> = when (poqResult) {
        is Success -> getCartRedemptions.getCartWithRedemptions(poqResult.value)
        is Failure -> Single.just(poqResult)
    }

}
