/*
 * Turns each product detail catalogue event into an analytics event of category productDetail. The
 * action names the event, and the label is the product or entity id. Every other parameter is
 * accepted but not sent.
 */
package catalogue.tracking

import api.AnalyticsApi
import app.models.AnalyticsEvent

/**
 * Sends the product view as an analytics event.
 */
class AnalyticsPdpCatalogueTracker(private val analyticsApi: AnalyticsApi) : PdpCatalogueTracker {

    override fun trackProductView(entityId: String, name: String, category: String, listName: String, refPrice: Float) {
        // Only entityId reaches the event; name, category, listName and refPrice are ignored.
        analyticsApi.trackEvent(AnalyticsEvent.builder(0).category("productDetail").action("view").label(entityId).build())
    }

    override fun trackShare(productId: String, clientId: String, title: String) {
        analyticsApi.trackEvent(AnalyticsEvent.builder(0).category("productDetail").action("share").label(productId).build())
    }

    override fun trackVideo(productId: String, clientId: String, title: String) {
        analyticsApi.trackEvent(AnalyticsEvent.builder(0).category("productDetail").action("video").label(productId).build())
    }

    override fun trackImage(productId: String, clientId: String, name: String) {
        analyticsApi.trackEvent(AnalyticsEvent.builder(0).category("productDetail").action("image").label(productId).build())
    }
}
