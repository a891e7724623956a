/*
 * Reports a static filter use as a Catalogue "filterProducts" event with type "static", the price
 * bounds and one ";"-joined parameter per filter list.
 */
package app.analytics.tracking

import api.AnalyticsApi
import app.models.AnalyticsEvent
import app.rewards.Filter
import javax.inject.Inject

class StaticFilterTracker @Inject constructor(
  private val analytics: AnalyticsApi
) : StaticFilterTracking {

  override fun trackStaticFilter(filter: Filter, filterType: String) {
    // Colours and sizes are joined by label and the other lists by their string form, so brands
    // [A, B] gives "A;B" and an empty list gives "".
    val analyticsEvent = AnalyticsEvent.builder(2)
      .category("Catalogue")
      .action("filterProducts")
      .param("minPrice", filter.minPrice.toString())
      .param("maxPrice", filter.maxPrice.toString())
      .param("type", "static")
      .param("colours", filter.colours.joinToString(";") { it.label })
      .param("categories", filter.categories.joinToString(";"))
      .param("sizes", filter.sizes.joinToString(";") { it.label })
      .param("brands", filter.brands.joinToString(";"))
      .param("styles", filter.styles.joinToString(";"))
      .build()

    analytics.trackEvent(analyticsEvent)
  }
}
