/*
 * Reports a dynamic filter use as a Catalogue "filterProducts" event: the price bounds go in
 * first, then addFilterParams adds type "dynamic" and one parameter per refinement, then the event
 * is built and sent.
 */
package app.analytics.tracking

import api.AnalyticsApi
import app.models.AnalyticsEvent
import app.rewards.Filter
import javax.inject.Inject

class DynamicFilterTracker @Inject constructor(
  private val analytics: AnalyticsApi
) : DynamicFilterTracking {

  private fun addFilterParams(
    filter: Filter,
    builder: AnalyticsEvent.Builder
  ) = with(filter) {
    builder.param("type", "dynamic")
    // Each refinement's name is its key and its value labels are joined by ";", so Red and Blue
    // give "Red;Blue".
    refinements.forEach { refinement ->
      builder.param(refinement.name, refinement.values.joinToString(";") { it.label })
    }
  }

  override fun trackDynamicFilter(
    filter: Filter,
    filterType: String
  ) {
    val builder = AnalyticsEvent.builder(2)
      .category("Catalogue")
      .action("filterProducts")
      .param("minPrice", filter.minPrice.toString())
      .param("maxPrice", filter.maxPrice.toString())
    addFilterParams(filter, builder)
    val analyticsEvent = builder.build()

    analytics.trackEvent(analyticsEvent)
  }
}
