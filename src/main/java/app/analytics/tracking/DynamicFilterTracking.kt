/*
 * Contract for reporting a Filter applied through the dynamic filter flow.
 */
package app.analytics.tracking

import app.rewards.Filter

interface DynamicFilterTracking {
  fun trackDynamicFilter(filter: Filter, filterType: String)
}
