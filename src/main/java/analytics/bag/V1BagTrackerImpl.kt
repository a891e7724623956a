package analytics.bag

import api.AnalyticsApi
import app.models.AnalyticsEvent
import bagtracking.V1BagTracker

/**
 * Sends the add-to-bag events through the analytics API.
 */
class V1BagTrackerImpl(private val analyticsApi: AnalyticsApi) : V1BagTracker {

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
}
