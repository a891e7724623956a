/*
 * Sends search analytics. Each SearchTracker method builds one AnalyticsEvent under the Search
 * category, with its own action constant and the given text as the label, and passes it straight
 * to AnalyticsApi.trackEvent. Nothing is batched, filtered or deduplicated here, so each call
 * makes exactly one trackEvent call.
 */
package app.search.analytics

import api.AnalyticsApi
import app.models.AnalyticsEvent
import javax.inject.Inject

/**
 * Implementation Of [SearchTracker]
 */

class SearchAnalyticsTracker @Inject constructor(
    private val analytics: AnalyticsApi
) : SearchTracker {

    companion object {
        const val CATEGORY = "Search"

        const val ACTION_NO_RESULTS = "No Results"
        const val ACTION_UNSUCCESSFUL = "Unsuccessful"
        /**
         * CATEGORY and ACTION_SEARCH are both "Search", so a trackSearch event carries that word
         * as both its category and its action.
         */
        const val ACTION_SEARCH = "Search"
        const val ACTION_HISTORY = "History"
        const val ACTION_SUCCESSFUL = "Successful"
        const val ACTION_PREDICTIVE = "Predictive Search"

        /**
         * This is passed to every newBuilder call, so all six event kinds are built with the same
         * value.
         */
        const val one = 1
    }

    /**
     * See [SearchTracker.trackNoResults]
     */
    override fun trackNoResults(query: String) {
        // The query is sent as the label exactly as given, including an empty string.
        analytics.trackEvent(
            AnalyticsEvent
                .newBuilder(one)
                .setCategory(CATEGORY)
                .setAction(ACTION_NO_RESULTS)
                .setLabel(query)
                .build()
        )
    }

    /**
     * See [SearchTracker.trackSearch]
     */
    override fun trackSearch(query: String) {
        analytics.trackEvent(
            AnalyticsEvent
                .newBuilder(one)
                .setCategory(CATEGORY)
                .setAction(ACTION_SEARCH)
                .setLabel(query)
                .build()
        )
    }

    /**
     * See [SearchTracker.trackHistory]
     */
    override fun trackHistory(label: String) {
        analytics.trackEvent(
            AnalyticsEvent
                .newBuilder(one)
                .setCategory(CATEGORY)
                .setAction(ACTION_HISTORY)
                .setLabel(label)
                .build()
        )
    }

    /**
     * See [SearchTracker.trackSuccessful]
     */
    override fun trackSuccessful(query: String) {
        analytics.trackEvent(
            AnalyticsEvent
                .newBuilder(one)
                .setCategory(CATEGORY)
                .setAction(ACTION_SUCCESSFUL)
                .setLabel(query)
                .build()
        )
    }

    /**
     * See [SearchTracker.trackPredictiveSearch]
     */
    override fun trackPredictiveSearch(label: String) {
        // trackHistory and this method differ from the query methods only in their action and in
        // naming the argument label. The label is forwarded the same way.
        analytics.trackEvent(
            AnalyticsEvent
                .newBuilder(one)
                .setCategory(CATEGORY)
                .setAction(ACTION_PREDICTIVE)
                .setLabel(label)
                .build()
        )
    }

    /**
     * See [SearchTracker.trackUnsuccessful]
     */
    override fun trackUnsuccessful(query: String) {
        // This action is separate from ACTION_NO_RESULTS, so callers decide which of the two an
        // outcome maps to.
        analytics.trackEvent(
            AnalyticsEvent
                .newBuilder(one)
                .setCategory(CATEGORY)
                .setAction(ACTION_UNSUCCESSFUL)
                .setLabel(query)
                .build()
        )
    }

}
