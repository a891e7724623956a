/*
 * Contract for reporting a Filter applied through the static filter flow.
 */
package app.analytics.tracking

import app.rewards.Filter

interface StaticFilterTracking {
  fun trackStaticFilter(filter: Filter, filterType: String)
}
