/*
 * Accepts an event for tracking only when its type field equals 2.
 */
package app.analytics3

import app.models.AnalyticsEvent

class AnalyticsEventFilter : EventFilter {
    override fun shouldTrackEvent(event: AnalyticsEvent): Boolean {
        return event.type == 2
    }
}
