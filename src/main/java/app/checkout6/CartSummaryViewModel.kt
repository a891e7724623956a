/*
 * Contract for the cart summary: bindSummary fills it from a cart domain model, and it exposes
 * delivery, promo, discount rate, item count, total and a pricing formatter.
 */
package app.checkout6

import androidx.lifecycle.LiveData
import app.cart.model.CartDomainModel
import pricing.PricingViewState

interface CartSummaryViewModel {
    val estimatedDelivery: LiveData<Unit>
    val promoMessage: LiveData<Any>
    val formatter: PricingViewState
    val discountRate: LiveData<Float>
    val itemCount: LiveData<Int>
    val totalPrice: LiveData<Unit>

    fun refreshSummary()
    fun bindSummary(model: CartDomainModel)
}
