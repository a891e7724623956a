package app.analytics3

import app.models.AnalyticsEvent
import io.reactivex.Observable as l_2

/**
 * Read side of the relay, separate from the AnalyticsApi write side.
 */
interface EventsSource {
    /**
     * Returns the stream of [AnalyticsEvent]s.
     */
    fun eventsStream(): l_2<AnalyticsEvent>
}
