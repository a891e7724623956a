/*
 * Each method builds one AnalyticsEvent in the Bag category and sends it. Only the add-to-bag
 * event carries a label and properties.
 */
package analytics.bag

import api.AnalyticsApi
import app.models.AnalyticsEvent
import bagtracking.V1BagTracker

/**
 * Sends the add-to-bag events through the analytics API.
 */
class V1BagTrackerImpl(private val analyticsApi: AnalyticsApi) : V1BagTracker {

    /**
     * This event holds only its category and action.
     */
    override fun trackProductNotAvailable() {
        analyticsApi.trackEvent(
            AnalyticsEvent.builder(1)
                .category("Bag")
                .action("Product not available")
                .build()
        )
    }

    override fun trackLogin() {
        analyticsApi.trackEvent(
            AnalyticsEvent.builder(1)
                .category("Bag")
                .action("Bag merged on login")
                .build()
        )
    }

    override fun track(event: app.tracking.AddToCartTrackingEvent) {
        // The label is the SKU, and screen and quantity go as string properties, so a quantity of
        // 2 is sent as the text "2".
        analyticsApi.trackEvent(
            AnalyticsEvent.builder(1)
                .category("Bag")
                .action("Add to bag")
                .label(event.sku)
                .property("screen", event.screenName)
                .property("quantity", event.quantity.toString())
                .build()
        )
    }
}
