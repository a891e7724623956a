package app.cart.tracking

import app.cart.model.AddToCartRequest
import app.cart.model.AddVoucherRequest
import app.cart.model.CartItemDomainModel
import cart.tracking.CartTrackingEvent

/**
 * Analytics events of the cart screen.
 */
interface CartTracker {

    /**
     * Tracks the cart's total: how many units it holds and what it costs.
     */
    fun trackTotalValue(numberOfItems: Int, totalPrice: String)

    /**
     * Tracks a voucher that was applied to the cart.
     */
    fun trackVoucherAdded(request: AddVoucherRequest)

    /**
     * Tracks the cart's current lines.
     */
    fun updateState(items: List<CartItemDomainModel>)

    /**
     * Tracks a line removed from the cart, with the screen or flow it was removed from.
     */
    fun trackRemoveFromCart(source: String, event: CartTrackingEvent)

    fun track(cartRequest: AddToCartRequest, cartItemDTO: CartTrackingEvent)
}
