package app.analytics3

import app.models.AnalyticsEvent

/**
 * Implementations decide, per event, whether it should reach an analytics tracker.
 */
interface EventFilter {
    /**
     * Indicates if the [event] should be tracked.
     */
    fun shouldTrackEvent(event: AnalyticsEvent): Boolean
}
