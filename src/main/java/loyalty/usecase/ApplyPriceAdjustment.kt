/*
 * Asks the loyalty repository, with the current authentication, to remove the redemption with the
 * given price adjustment id from a cart.
 */
package loyalty.usecase

import app.auth.GetAuthentication
import loyalty.LoyaltyRepository
import app.result2.WishlistError as PoqError
import app.result2.Result as PoqResult
import loyaltydomain.RemoveRedemptionInfo
import io.reactivex.Single

class ApplyPriceAdjustment(
    private val getAuthentication: GetAuthentication,
    private val loyaltyRepository: LoyaltyRepository
) {
    fun applyPriceAdjustment(priceAdjustmentId: String, cartId: String): Single<PoqResult<Unit, PoqError>> {
        // Argument order flips here, since the info takes cart id first; the repository's Single
        // comes back unchanged.
        return loyaltyRepository.removeRedemption(getAuthentication(), RemoveRedemptionInfo(cartId, priceAdjustmentId))
    }
}
