/*
 * Sends one Catalogue "viewSearchResults" event per call, with the three arguments as its
 * searchQuery, type and result parameters, unchanged.
 */
package app.analytics.tracking

import api.AnalyticsApi
import app.models.AnalyticsEvent
import javax.inject.Inject

class SearchResultsTracker @Inject constructor(
  private val analytics: AnalyticsApi
) : SearchResultsTracking {
  /**
   * Empty strings are sent as given.
   */
  override fun trackSearchResults(searchTerm: String, type: String, result: String) {
    val analyticsEvent = AnalyticsEvent.builder(2)
      .category("Catalogue")
      .action("viewSearchResults")
      .param("searchQuery", searchTerm)
      .param("type", type)
      .param("result", result)
      .build()

    analytics.trackEvent(analyticsEvent)
  }
}
