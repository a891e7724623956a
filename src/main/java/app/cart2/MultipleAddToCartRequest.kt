/*
 * Pairs an add-to-cart request with the tracking event that goes with it.
 */
package app.cart2

import app.cart.model.AddToCartRequest
import cart.tracking.CartTrackingEvent

data class MultipleAddToCartRequest(
  val addToCartRequest: AddToCartRequest,
  val cartTrackerDTO: CartTrackingEvent
)
