package app.analytics3

import app.models.AnalyticsEvent

/**
 * Pipelines declare this as EventFactory<T?>, so an event may map to nothing.
 */
interface EventFactory<out T> {
    /**
     * Creates and returns an analytics event from an [AnalyticsEvent] object.
     */
    fun createEvent(event: AnalyticsEvent): T
}
