/*
 * Extends the AppsFlyer analytics pipeline so that, alongside the normal event tracking, each user
 * emission updates the AppsFlyer customer id through the injected handler.
 */
package analytics

import app.analytics3.AnalyticsPipeline
import app.analytics3.AnalyticsTracker
import app.analytics3.EventFactory
import app.analytics3.EventFilter
import app.analytics3.EventsSource
import app.user.ObserveUser

class CustomerIdAwareAnalytics(
    eventsSource: EventsSource,
    eventFactory: EventFactory<AppsFlyerEvent?>,
    analyticsFilter: EventFilter,
    analyticsWrapper: AnalyticsTracker<AppsFlyerEvent>,
    private val observeUser: ObserveUser,
    private val appsflyerCustomerIdSetter: EventHandler
) : AnalyticsPipeline<AppsFlyerEvent>(
    eventsSource,
    eventFactory,
    analyticsFilter,
    analyticsWrapper
) {

    override fun trackEvents() {
        super.trackEvents()
        // The subscription goes into the inherited disposables, so it is disposed whenever the
        // base class clears them. It starts only after the base tracking is set up.
        observeUser()
            .subscribe { appsflyerCustomerIdSetter.handle(it) }
            .let { disposables.add(it) }
    }
}
