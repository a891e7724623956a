package app.search.analytics

/**
 * Interface to track general search events
 */

interface SearchTracker {

    /**
     * Track when no results where returned on search
     */
    fun trackNoResults(query:String)

    /**
     * Track at moment user press search
     */
    fun trackSearch(query: String)

    /**
     * Track moment user agree with some history search
     */
    fun trackHistory(label:String)

    /**
     *Track moment user search and there is results
     */
    fun trackSuccessful(query: String)

    /**
     *Track moment user agree with some predicted search
     */
    fun trackPredictiveSearch(label: String)

    /**
     * Track an unsuccessful search
     */
    fun trackUnsuccessful(query: String)
}
