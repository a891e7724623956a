/*
 * Adapts the platform summary view model to the cart view model the client's panel reads. The
 * shared members are delegated, and the extra ones are derived. Discount, shipping and the two
 * payment flags all come from one cast of promoMessage. Any value that is not RbCartCustomData
 * therefore yields null or false rather than failing.
 */
package cartcheckout

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.cart.CartViewModel
import app.cart2.RbCartCustomData
import app.cart2.RbCartCustomDataShippingDetails
import app.checkout6.CartSummaryViewModel
import app.models.Price
import pricing.PricingViewState

/**
 * The client's summary, passing every member on to the platform summary view model.
 */
class CartSummaryPresenter(
    private val cartSummaryViewModel: CartSummaryViewModel
) : CartSummaryViewModel by cartSummaryViewModel, CartViewModel {

    // The client's panel reads the bag's custom data (promoMessage) for its discount, shipping
    // and pay-later banners.
    private val customData: LiveData<RbCartCustomData?> =
        cartSummaryViewModel.promoMessage.map { it as? RbCartCustomData }

    /**
     * pricing, itemCount and loading are getters, so every read goes back to the wrapped view
     * model.
     */
    override val pricing: PricingViewState
        get() = cartSummaryViewModel.formatter
    override val itemCount: LiveData<Int>
        get() = cartSummaryViewModel.itemCount
    override val loading: LiveData<Boolean>
        get() = cartSummaryViewModel.formatter.getLoading()
    override val discount: LiveData<Price.DiscountInfo?> = customData.map { it?.cartLevelDiscount }
    /**
     * A missing discount counts as 0f, so the discount shows only above zero. For example, 0f
     * hides it and 2.5f shows it.
     */
    override val showDiscount: LiveData<Boolean> =
        customData.map { (it?.cartLevelDiscount?.priceToPay ?: 0f) > 0f }
    override val shipping: LiveData<RbCartCustomDataShippingDetails?> = customData.map { it?.shippingDetails }
    override val showJallaNix: LiveData<Boolean> = customData.map { it?.isJallaNix == true }
    override val showKlarna: LiveData<Boolean> = customData.map { it?.isKlarna == true }

    override fun refreshSummary() = cartSummaryViewModel.refreshSummary()
}
