/*
 * Relays events from the API side to the pipeline: trackEvent pushes each event into a publish
 * subject, and eventsStream exposes it read-only through hide(), so subscribers only get events
 * sent after they subscribe.
 */
package app.analytics3

import api.AnalyticsApi
import app.models.AnalyticsEvent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class EventsRelay : AnalyticsApi, EventsSource {

    private val eventsStreamPs = PublishSubject.create<AnalyticsEvent>()
    private val eventsStream = eventsStreamPs.hide()

    override fun trackEvent(event: AnalyticsEvent) {
        eventsStreamPs.onNext(event)
    }

    override fun eventsStream(): Observable<AnalyticsEvent> {
        return eventsStream
    }
}
