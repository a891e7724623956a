package screens

import api.AnalyticsApi
import app.models.AnalyticsEvent

/**
 * Tracks that a screen was shown: category "Screen", action "Loaded", the screen's name as label.
 */
class TrackScreenUseCase(
    private val analyticsApi: AnalyticsApi
) {
    operator fun invoke(screenName: String) = analyticsApi.trackEvent(
        AnalyticsEvent.builder(1)
            .category("Screen")
            .action("Loaded")
            .label(screenName)
            .build()
    )
}
