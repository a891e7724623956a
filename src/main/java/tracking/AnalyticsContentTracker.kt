package tracking

import api.AnalyticsApi
import app.models.AnalyticsEvent

/**
 * Sends content events through the app's analytics pipeline.
 */
class AnalyticsContentTracker(private val analyticsApi: AnalyticsApi) : ContentTracker {

    override fun track(type: String, value: String) {
        analyticsApi.trackEvent(
            AnalyticsEvent.builder(CONTENT_EVENT).category("content").action(type).label(value).build()
        )
    }

    override fun trackCountry(countryCode: String, isFirstSelection: Boolean) {
        analyticsApi.trackEvent(
            AnalyticsEvent.builder(CONTENT_EVENT).category("country")
                .action(if (isFirstSelection) "select" else "change").label(countryCode).build()
        )
    }

    override fun trackContentView(title: String, contentId: String) {
        analyticsApi.trackEvent(
            AnalyticsEvent.builder(CONTENT_EVENT).category("content_view").action(title).label(contentId).build()
        )
    }

    override fun trackStory(name: String, storyTitle: String, cardTitle: String) {
        analyticsApi.trackEvent(
            AnalyticsEvent.builder(CONTENT_EVENT).category("story").action(name).label("$storyTitle - $cardTitle").build()
        )
    }

    private companion object {
        const val CONTENT_EVENT = 0
    }
}
