package app.analytics3

import app.rx.mapNullableObservable
import xd0.b_2

open class AnalyticsPipeline<T : Any> constructor(
    private val eventsSource: EventsSource,
    private val eventFactory: EventFactory<T?>,
    private val analyticsFilter: EventFilter,
    private val analyticsWrapper: AnalyticsTracker<T>
) {

    /**
     * Protected because trackEvents is open and overriding subclasses share this container.
     */
    protected val disposables = b_2()

    /**
     * Passes every event that the filter accepts through the factory and on to the wrapper.
     */
    open fun trackEvents() {
        val eventsStream = eventsSource.eventsStream()
            .L(analyticsFilter::shouldTrackEvent)

        // The factory may yield null for an event, but the tracker accepts only non-null T.
        mapNullableObservable(eventsStream, eventFactory::createEvent)
            .n0(analyticsWrapper::track)
            .also {
                disposables.d(it)
            }
    }
}
