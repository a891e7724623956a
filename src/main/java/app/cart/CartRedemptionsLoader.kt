/*
 * Enriches a cart with the user's loyalty redemptions. For a logged-in user it requests the
 * offers. If that request succeeds, the offers are copied into the cart's custom data. A
 * logged-out user or a Failure from the offers request yields the cart unchanged, wrapped in
 * Success, so a failed offers lookup does not fail the cart.
 */
package app.cart

import app.cart.model.CartDomainModel
import app.cart2.RbCartCustomData
import app.redemption.Redemption
import app.result2.Result
import app.result2.Result.Failure
import app.result2.Result.Success
import app.result2.WishlistError
import app.user.IsUserLoggedIn
import io.reactivex.Single
import loyalty.usecase.GetLoyaltyOffers

class CartRedemptionsLoader(
    private val isUserLoggedIn: IsUserLoggedIn,
    private val getRedemptions: GetLoyaltyOffers
) {
    fun getCartWithRedemptions(
        cart: CartDomainModel
    ): Single<Result<CartDomainModel, WishlistError>> {
        // The login check is evaluated once, when the Single is built, not when it is subscribed.
        return if (isUserLoggedIn()) {
            getRedemptions.offers
                .flatMap { getRedemptionsResult -> attachRedemptions(cart, getRedemptionsResult) }
        } else {
            Single.just(Success(cart))
        }
    }

    private fun attachRedemptions(
        cart: CartDomainModel,
        getRedemptionsResult: Result<List<Redemption>, WishlistError>
    ): Single<out Result<CartDomainModel, WishlistError>> = when (getRedemptionsResult) {
        is Success -> withRedemptions(cart, getRedemptionsResult.value)
        is Failure -> Single.just(Success(cart))
    }

    private fun withRedemptions(
        cart: CartDomainModel,
        redemptions: List<Redemption>
    ): Single<Success<CartDomainModel>> {
        // Redemptions are attached only when customData is RbCartCustomData. Otherwise the safe
        // cast gives null and the copied cart's customData becomes null.
        val rbCartCustomData = cart.customData as? RbCartCustomData
        return Single.just(
            Success(
                cart.copy(
                    customData = rbCartCustomData?.copy(
                        redemptions = redemptions
                    )
                )
            )
        )
    }
}
