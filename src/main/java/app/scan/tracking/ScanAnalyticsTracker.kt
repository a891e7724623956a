/*
 * Turns each scan step into one analytics event and sends it through AnalyticsApi. Every event is
 * under the Catalogue category, has the step as its action and carries one key-value parameter.
 */
package app.scan.tracking

import api.AnalyticsApi
import app.models.AnalyticsEvent

/**
 * Sends the scan screen's events to the app's analytics, under the Catalogue category.
 */
class ScanAnalyticsTracker(private val analytics: AnalyticsApi) : ScanTracker {

    override fun trackManualScan(productCode: String) = track("manualScan", "ean", productCode)

    override fun trackCameraScan(productCode: String) = track("cameraScan", "ean", productCode)

    /**
     * Of the events, only success has a product id, turned into text; the other three send a null
     * productId.
     */
    override fun trackScanSuccess(productId: Int, productTitle: String) =
        track("scanSuccess", "productTitle", productTitle, productId.toString())

    override fun trackScanFailure(ean: String) = track("scanFailure", "ean", ean)

    /**
     * All events go through this helper, so they share the same category and parameter layout.
     */
    private fun track(action: String, key: String, value: String, productId: String? = null) {
        analytics.trackEvent(
            AnalyticsEvent.builder(2)
                .category("Catalogue")
                .action(action)
                .param(key, value)
                .param("productId", productId)
                .build()
        )
    }
}
