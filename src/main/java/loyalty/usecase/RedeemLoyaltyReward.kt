/*
 * Activates a redemption for the current Member or Guest user on a cart, sending the user id,
 * stored customer id and cart id with the current authentication; any other user fails at once.
 */
package loyalty.usecase

import app.auth.GetAuthentication
import loyalty.LoyaltyRepository
import app.result2.WishlistError as PoqError
import app.result2.Result as PoqResult
import loyaltydomain.ActivateRedemptionInfo
import app.user.GetUser
import io.reactivex.Single
import app.user.User

class RedeemLoyaltyReward(
    private val getAuthentication: GetAuthentication,
    private val loyaltyRepository: LoyaltyRepository,
    private val getUser: GetUser,
    private val getLoyaltyCustomerId: GetLoyaltyCustomerId
) {
    fun redeem(redemptionId: String, cartId: String): Single<PoqResult<Unit, PoqError>> {
        // Other User subtypes return Failure(UnknownError) before the customer id is read.
        val userId = when (val user = getUser()) {
            is User.LoggedIn.Member -> user.id
            is User.Guest -> user.id
            else -> return Single.just(PoqResult.Failure(PoqError.UnknownError))
        }
        // The customer id is read at call time and is an empty string when none is stored;
        // redemptionId fills redemptionCode.
        return loyaltyRepository.activateRedemption(
            getAuthentication(),
            ActivateRedemptionInfo(
                redemptionCode = redemptionId,
                userId = userId,
                customerId = getLoyaltyCustomerId.customerId,
                cartId = cartId
            )
        )
    }
}
