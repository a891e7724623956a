package loyalty.usecase

import auth.GetAuthentication
import repository.LoyaltyRepository
import result.PoqError
import result.PoqResult
import rewards.RemoveRedemptionInfo
import ud0.s_2

class ApplyPriceAdjustment(
    private val getAuthentication: GetAuthentication,
    private val loyaltyRepository: LoyaltyRepository
) {
    fun applyPriceAdjustment(priceAdjustmentId: String, cartId: String): s_2<PoqResult<Unit, PoqError>> {
        // No user check is made here. Arguments are positional, with the cart id first and the
        // adjustment id second.
        return loyaltyRepository.applyPriceAdjustment(getAuthentication(), RemoveRedemptionInfo(cartId, priceAdjustmentId))
    }
}
