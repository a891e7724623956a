package app.cart

import androidx.lifecycle.LiveData
import app.cart2.RbCartCustomDataShippingDetails
import app.models.Price
import pricing.PricingViewState

/**
 * The client's checkout panel (rb_checkout_panel_view): the bag's totals, its discount, shipping
 * and the pay-later banners it offers.
 */
interface CartViewModel {
    val pricing: PricingViewState
    val discount: LiveData<Price.DiscountInfo?>
    val itemCount: LiveData<Int>
    val loading: LiveData<Boolean>
    val shipping: LiveData<RbCartCustomDataShippingDetails?>
    val showDiscount: LiveData<Boolean>
    val showJallaNix: LiveData<Boolean>
    val showKlarna: LiveData<Boolean>

    fun refreshSummary()
}
