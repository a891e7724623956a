/*
 * Converts a Result of network rewards into domain Redemptions one by one; a failure passes
 * through unchanged, and an empty list stays empty.
 */
package loyaltymapper

import app.redemption.Redemption
import app.result2.Result
import app.result2.WishlistError
import com.obvador.app.client.data.loyalty.model.NetworkRedemption

/** The rewards a member can redeem. */
class NetworkRedemptionsToDomainMapper {

    operator fun invoke(result: Result<List<NetworkRedemption>, WishlistError>): Result<List<Redemption>, WishlistError> =
        when (result) {
            is Result.Success -> Result.Success(result.value.map {
                // The arguments are positional, so their order must match Redemption's
                // constructor.
                Redemption(it.redemptionOptionId, it.name, it.description, it.icon, it.costPoints, it.amount, it.duration, it.type)
            })
            is Result.Failure -> result
        }
}
