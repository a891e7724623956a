package events

import api.AnalyticsApi
import app.models.AnalyticsEvent

/**
 * Sends one analytics event to the app's analytics pipelines.
 */
class TrackEventUseCase(
    private val analyticsApi: AnalyticsApi
) {
    operator fun invoke(event: AnalyticsEvent) = analyticsApi.trackEvent(event)
}
