package app.cart2

import app.addtocart.AddToCartRequest
import app.carttracking.CartTrackingEvent

/**
 * Pairs one add-to-cart request with its cart tracking event.
 */
data class MultipleAddToCartRequest(
  val addToCartRequest: AddToCartRequest,
  val cartTrackerDTO: CartTrackingEvent
)
