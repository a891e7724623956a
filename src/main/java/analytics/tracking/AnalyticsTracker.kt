/*
 * Declares the four analytics events the app reports, one method per event.
 */
package analytics.tracking

import model.category.Category

interface AnalyticsTracker {
    fun trackOrderListLoaded()
    fun trackProductCategory(category: Category)
    fun trackSearch(search: String)
    fun trackOnboardingStep(step: String)
}
