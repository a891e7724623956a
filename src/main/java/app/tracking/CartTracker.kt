package app.tracking

import api.AnalyticsApi
import app.cart.model.AddToCartRequest
import app.models.AnalyticsEvent
import cart.tracking.CartTrackingEvent

/**
 * Sends a bag addition to the app's [AnalyticsApi] as an addToBag event, with the product's values
 * and the quantity added.
 */
class CartTracker(
    private val analytics: AnalyticsApi
) {

    fun trackAddToCart(request: AddToCartRequest, event: CartTrackingEvent) = analytics.trackEvent(
        AnalyticsEvent.builder(2).category("Cart").action("addToBag")
            .param("productId", event.productId)
            .param("sku", event.sku)
            .param("productTitle", event.name)
            .param("price", event.price.toString())
            .param("currency", event.currency)
            .param("quantity", request.quantity.toString())
            .build()
    )
}
