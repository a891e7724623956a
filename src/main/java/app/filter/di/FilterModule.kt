package app.filter.di

import analytics2.AnalyticsFilterTracker
import analytics2.FilterAnalyticsTracker
import app.analytics.tracking.StaticFilterTracker
import app.analytics.tracking.StaticFilterTracking
import org.koin.dsl.module

/**
 * The filter screens' analytics: the static filter screen tracks the applied filter as one event
 * and each applied facet as its own.
 */
val filterModule = module {
    factory<StaticFilterTracking> { StaticFilterTracker(get()) }
    factory<FilterAnalyticsTracker> { AnalyticsFilterTracker(get()) }
}
