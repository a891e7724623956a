package app.factory

import api.SearchHistoryApi
import app.country3.CountryConfigSource

/**
 * The country feature's parts (its tracker, the current country and the search history);
 * ThreeInputFactory builds it (no caller reads it yet).
 */
class CountryConfigFeature(
    private val tracker: CountryAnalyticsTracker,
    private val countryConfigSource: CountryConfigSource,
    private val searchHistoryApi: SearchHistoryApi
)
