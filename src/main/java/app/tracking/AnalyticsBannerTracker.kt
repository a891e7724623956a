package app.tracking

import api.AnalyticsApi
import app.models.AnalyticsEvent

/**
 * Sends banner taps through the app's analytics pipeline.
 */
class AnalyticsBannerTracker(private val analyticsApi: AnalyticsApi) : BannerTracker {

    override fun trackBannerClick(title: String) {
        analyticsApi.trackEvent(AnalyticsEvent.builder(0).category("banner").action("click").label(title).build())
    }
}
