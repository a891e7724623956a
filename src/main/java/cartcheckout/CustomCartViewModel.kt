package cartcheckout

import app.base.BaseViewModel
import app.checkout6.CartStateViewModel
import app.core.mapper.ObjectMapper
import app.result2.WishlistError
import checkout.CheckoutDisabledSectionMapper
import checkout.RedemptionSectionMapper
import checkout.ShipmentRestrictionSectionMapper
import loyalty.usecase.ApplyPriceAdjustment
import loyalty.usecase.RedeemLoyaltyReward

/**
 * The platform cart state, plus the loyalty use cases and the error mapper of the client's rows.
 */
class CustomCartViewModel(
    private val viewModel: CartStateViewModel,
    private val redeemLoyaltyReward: RedeemLoyaltyReward,
    private val applyPriceAdjustment: ApplyPriceAdjustment,
    private val objectMapper: ObjectMapper<String, WishlistError>
) : BaseViewModel(), CustomCartStateViewModel, CartStateViewModel by viewModel {

    // The client's section rows come before the products, so they are taken off the position.
    override fun moveToWishlistById(id: Int) {
        val sections = viewModel.cartSummary.value?.let {
            RedemptionSectionMapper().map(it).size +
                ShipmentRestrictionSectionMapper().map(it).size +
                CheckoutDisabledSectionMapper().map(it).size
        } ?: 0
        viewModel.setItemCount(id - sections)
    }
}
