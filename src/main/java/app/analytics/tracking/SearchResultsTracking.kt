/*
 * Contract for reporting that search results were shown.
 */
package app.analytics.tracking

interface SearchResultsTracking {
  fun trackSearchResults(searchTerm: String, type: String, result: String)
}
