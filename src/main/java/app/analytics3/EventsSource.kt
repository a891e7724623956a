package app.analytics3

import app.models.AnalyticsEvent
import io.reactivex.Observable

/**
 * Read side of the relay, separate from the AnalyticsApi write side.
 */
interface EventsSource {
    /**
     * Returns the stream of [AnalyticsEvent]s.
     */
    fun eventsStream(): Observable<AnalyticsEvent>
}
