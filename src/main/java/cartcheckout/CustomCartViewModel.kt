package cartcheckout

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.cart2.RbAppliedRedemption
import app.redemption.Redemption
import app.result2.Result
import io.reactivex.rxkotlin.addTo
import app.checkout6.CartStateViewModel
import app.core.mapper.ObjectMapper
import app.result2.WishlistError
import checkout.CheckoutDisabledSectionMapper
import checkout.RedemptionSectionMapper
import checkout.ShipmentRestrictionSectionMapper
import loyalty.usecase.ApplyPriceAdjustment
import loyalty.usecase.RedeemLoyaltyReward
import promotion.PromotionViewModel

/**
 * The platform cart state, plus the loyalty use cases and the error mapper of the client's rows:
 * a failed redeem or cancel is RbCartView's error message (PromotionViewModel).
 */
class CustomCartViewModel(
    private val viewModel: CartStateViewModel,
    private val redeemLoyaltyReward: RedeemLoyaltyReward,
    private val applyPriceAdjustment: ApplyPriceAdjustment,
    private val objectMapper: ObjectMapper<String, WishlistError>
) : BaseViewModel(), CustomCartStateViewModel, PromotionViewModel, CartStateViewModel by viewModel {

    override val errorMessage = MutableLiveData<String>()

    // The client's section rows come before the products, so they are taken off the position.
    override fun moveToWishlistById(id: Int) {
        val sections = viewModel.cartSummary.value?.let {
            RedemptionSectionMapper().map(it).size +
                ShipmentRestrictionSectionMapper().map(it).size +
                CheckoutDisabledSectionMapper().map(it).size
        } ?: 0
        viewModel.moveToWishlist(id - sections)
    }

    /** Redeems a reward for this bag; the bag loads again with it applied. */
    override fun redeem(redemption: Redemption) {
        val cartId = viewModel.cartSummary.value?.id ?: return
        redeemLoyaltyReward.redeem(redemption.redemptionOptionId.toString(), cartId)
            .subscribe(::onRedemptionsChanged)
            .addTo(disposables)
    }

    /** Takes a redeemed reward off this bag; its points come back and the bag loads again. */
    override fun cancelRedemption(redemption: RbAppliedRedemption) {
        val cartId = viewModel.cartSummary.value?.id ?: return
        applyPriceAdjustment.applyPriceAdjustment(redemption.priceAdjustmentId, cartId)
            .subscribe(::onRedemptionsChanged)
            .addTo(disposables)
    }

    private fun onRedemptionsChanged(result: Result<Unit, WishlistError>) = when (result) {
        is Result.Success -> viewModel.refreshCart()
        is Result.Failure -> errorMessage.postValue(objectMapper.map(result.error))
    }
}
