/*
 * Sends one event per order, labelled by the order's external id or else by its numeric id.
 */
package analytics.checkout

import api.AnalyticsApi
import app.models.AnalyticsEvent
import app.order2.Order

/**
 * Legacy checkout tracking: one "Checkout" event per completed order.
 */
open class CheckoutTracker(private val analyticsApi: AnalyticsApi) {

    open fun trackOrder(order: Order) {
        // An order with a null externalOrderId and id 42 gets the label "42". The event's value is
        // the total price as text.
        analyticsApi.trackEvent(
            AnalyticsEvent.builder(1)
                .category("Checkout")
                .action("Order")
                .label(order.externalOrderId ?: order.id.toString())
                .value(order.totalPrice.toString())
                .build()
        )
    }
}
