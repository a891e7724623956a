package app.analytics3

import api.AnalyticsApi
import app.models.AnalyticsEvent
import ud0.l_2
import ue0.b_2

/**
 * Receives events as AnalyticsApi and exposes them again as an EventsSource.
 */
class EventsRelay : AnalyticsApi, EventsSource {

    private val eventsStreamPs = b_2.C0<AnalyticsEvent>()
    /**
     * Built once, so every eventsStream() call returns the same instance.
     */
    private val eventsStream = eventsStreamPs.X()

    override fun trackEvent(event: AnalyticsEvent) {
        eventsStreamPs.e(event)
    }

    override fun eventsStream(): l_2<AnalyticsEvent> {
        return eventsStream
    }
}
