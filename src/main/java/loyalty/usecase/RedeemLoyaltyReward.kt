package loyalty.usecase

import auth.GetAuthentication
import repository.LoyaltyRepository
import result.PoqError
import result.PoqResult
import rewards.ActivateRedemptionInfo
import app.user.GetUser
import ud0.s_2
import user.User

class RedeemLoyaltyReward(
    private val getAuthentication: GetAuthentication,
    private val loyaltyRepository: LoyaltyRepository,
    private val getUser: GetUser,
    private val getLoyaltyCustomerId: GetLoyaltyCustomerId
) {
    fun redeem(redemptionId: String, cartId: String): s_2<PoqResult<Unit, PoqError>> {
        // Only logged-in members and guests have an id; any other user fails with PoqError.Unknown
        // before the repository is called.
        val userId = when (val user = getUser()) {
            is User.LoggedIn.Member -> user.id
            is User.LoggedIn.Guest -> user.id
            else -> return s_2.p(PoqResult.Failure(PoqError.Unknown))
        }
        return loyaltyRepository.redeem(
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
