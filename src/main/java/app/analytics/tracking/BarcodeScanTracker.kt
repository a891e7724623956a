/*
 * Turns one barcode scan into a Catalogue "barcodeScan" analytics event and hands it to
 * AnalyticsApi. Each of the six arguments becomes one named parameter and is passed through
 * unchanged.
 */
package app.analytics.tracking

import api.AnalyticsApi
import app.models.AnalyticsEvent
import javax.inject.Inject

class BarcodeScanTracker @Inject constructor(
  private val analytics: AnalyticsApi
) : BarcodeScanTracking {
  override fun trackBarcodeScan(
    scanType: String,
    ean: String,
    result: String,
    productId: String,
    externalId: String,
    productName: String
  ) {
    // productName is sent under the key productTitle, not productName.
    val analyticsEvent = AnalyticsEvent.builder(2)
      .category("Catalogue")
      .action("barcodeScan")
      .param("type", scanType)
      .param("ean", ean)
      .param("result", result)
      .param("productId", productId)
      .param("externalId", externalId)
      .param("productTitle", productName)
      .build()
    analytics.trackEvent(analyticsEvent)
  }
}
