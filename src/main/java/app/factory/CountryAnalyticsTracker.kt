package app.factory

import api.CountryConfigStore
import app.analytics.AnalyticsEvents

/**
 * Tracks country events with the store's country; TwoInputFactory builds it (no caller reads it yet).
 */
class CountryAnalyticsTracker(
    private val analyticsEvents: AnalyticsEvents,
    private val countryConfigStore: CountryConfigStore
)
