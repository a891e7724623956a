/*
 * Maps the network loyalty answer inside a Result: a success is converted, and a failure is
 * returned as is.
 */
package loyaltymapper

import app.result2.Result
import app.result2.WishlistError
import com.obvador.app.client.data.loyalty.model.NetworkLoyaltyInfo
import loyaltydomain.LoyaltyInfo

/** The loyalty answer as the app shows it; progress is the share of the next tier's points earned. */
class NetworkLoyaltyToDomainMapper {

    operator fun invoke(result: Result<NetworkLoyaltyInfo, WishlistError>): Result<LoyaltyInfo, WishlistError> =
        when (result) {
            is Result.Success -> Result.Success(map(result.value))
            is Result.Failure -> result
        }

    private fun map(origin: NetworkLoyaltyInfo): LoyaltyInfo {
        // Missing counts become zero only for the progress sum; the shown fields stay null.
        val earned = origin.pointsEarned ?: 0
        val required = origin.nextTierPointsRequired ?: 0
        // Earned 300 and required 100 give 300 * 100 / 400 = 75; when both are zero, progress is 0
        // rather than a division by zero.
        return LoyaltyInfo(
            tierName = origin.currentTier,
            pointsToSpend = origin.pointsBalance?.toString(),
            pointsEarned = origin.pointsEarned?.toString(),
            pointsUntilNextTier = origin.nextTierPointsRequired,
            progress = if (earned + required == 0) 0f else earned * 100f / (earned + required),
            account = origin.pointsBalance
        )
    }
}
