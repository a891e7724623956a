/*
 * Declares the contract that turns a chosen size index, a screen name, a cart request and a
 * product into an add-to-cart tracking event.
 */
package app.cart7

import app.cart.model.AddToCartRequest
import app.rewards.Product
import app.tracking.AddToCartTrackingEvent

interface AddToCartMapper {

    fun createAddToCartEvent(
            selectedProductSizeIndex: Int,
            screenName: String,
            addToCartRequest: AddToCartRequest,
            product: Product): AddToCartTrackingEvent
}
