/*
 * Backs the checkout summary panel. bindSummary stores the cart and posts its custom data, its
 * total quantity and its pricing, and refreshSummary then picks one of three outcome events.
 * bindSummary must run first, because cart is lateinit and reading it before assignment throws.
 */
package app.checkout6

import androidx.lifecycle.MutableLiveData
import app.cart.model.CartDomainModel
import app.country3.CountryConfigSource
import pricing.PricingViewState
import app.user.GetUser
import app.user.User
import livedata.SingleEventLiveData

class CheckoutPanelViewModelImpl(

    private val getUser: GetUser,

    private val getCurrentCountryConfig: CountryConfigSource,

    private val totalPriceViewModel: PricingViewState
) : CartSummaryViewModel {

    override val promoMessage: MutableLiveData<Any>
        get() = customData
    override val itemCount: MutableLiveData<Int>
        get() = totalQuantity
    override val estimatedDelivery: SingleEventLiveData<Unit>
        get() = loginRequiredEvent
    override val discountRate: SingleEventLiveData<Float>
        get() = totalPriceEvent
    override val totalPrice: SingleEventLiveData<Unit>
        get() = emptySelectionEvent

    private lateinit var cart: CartDomainModel
    private val customData = MutableLiveData<Any>()
    private val totalQuantity = MutableLiveData(0)
    private val totalPriceEvent: SingleEventLiveData<Float> = SingleEventLiveData()
    private val loginRequiredEvent: SingleEventLiveData<Unit> = SingleEventLiveData()
    private val emptySelectionEvent: SingleEventLiveData<Unit> = SingleEventLiveData()

    /**
     * Checks run in order. Any unselected item posts to totalPrice, then a guest in a country with
     * the login gate posts to estimatedDelivery, and otherwise discountRate receives the amount to
     * pay.
     */
    override fun refreshSummary() {
        if (!areAllItemsSelected()) {
            totalPrice.postValue(Unit)
        } else if (shouldRequireLogin()) {
            estimatedDelivery.postValue(Unit)
        } else {
            discountRate.postValue(cart.totalPrice.priceToPay)
        }
    }

    // An empty cart counts as fully selected
    private fun areAllItemsSelected() =
        cart.items.all { it.isSelected }

    /**
     * A missing country config counts as the gate being off, because null == true is false.
     */
    private fun shouldRequireLogin() =
        getUser() is User.Guest && getCurrentCountryConfig.invoke()?.loginGateEnabled == true

    override fun bindSummary(cart: CartDomainModel) {
        this.cart = cart
        promoMessage.postValue(cart.customData)
        // Item quantities 1 and 4 post an itemCount of 5.
        itemCount.postValue(cart.items.sumOf { it.quantity })
        totalPriceViewModel.updatePricing(cart.totalPrice)
    }

    override val formatter: PricingViewState
        get() = totalPriceViewModel
}
