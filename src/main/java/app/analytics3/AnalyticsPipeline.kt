/*
 * Connects an event source to a tracker through a filter and a factory, and no event reaches the
 * tracker until trackEvents subscribes. The subscription is kept in the protected disposables set,
 * which subclasses share, and each further call to trackEvents adds another subscription.
 */
package app.analytics3

import app.rx.mapNullableObservable
import io.reactivex.disposables.CompositeDisposable

open class AnalyticsPipeline<T : Any> constructor(
    private val eventsSource: EventsSource,
    private val eventFactory: EventFactory<T?>,
    private val analyticsFilter: EventFilter,
    private val analyticsWrapper: AnalyticsTracker<T>
) {

    protected val disposables = CompositeDisposable()

    /**
     * Passes every event that the filter accepts through the factory and on to the wrapper.
     */
    open fun trackEvents() {
        val eventsStream = eventsSource.eventsStream()
            .filter(analyticsFilter::shouldTrackEvent)

        eventsStream.mapNullableObservable(eventFactory::createEvent)
            .subscribe(analyticsWrapper::track)
            .also {
                disposables.add(it)
            }
    }
}
