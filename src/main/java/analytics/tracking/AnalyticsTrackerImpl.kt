/*
 * Builds one analytics event per tracker call and passes it straight to the analytics API. Every
 * event is built with builder(1) and fixed label and category strings. Only the action varies with
 * the argument, plus two extras for categories. Nothing is batched or held back, so each call
 * sends exactly one event.
 */
package analytics.tracking

import api.AnalyticsApi
import app.models.AnalyticsEvent
import javax.inject.Inject
import model.category.Category

class AnalyticsTrackerImpl @Inject constructor(
    private val analytics: AnalyticsApi
) : AnalyticsTracker {

    private var enabled = true

    override fun trackOrderListLoaded() {
        val event = AnalyticsEvent.builder(1)
            .setLabel("Order List")
            .setCategory("Screen")
            .setAction("Loaded")
            .build()
        analytics.trackEvent(event)
    }

    /**
     * The category title is sent twice, as the action and as the CategoryName extra. The numeric
     * id goes as a string extra.
     */
    override fun trackProductCategory(category: Category) {
        val event = AnalyticsEvent.builder(1)
            .setLabel("Product List Load")
            .setCategory("Category")
            .setAction(category.title)
            .addExtra("CategoryID", category.categoryId.toString())
            .addExtra("CategoryName", category.title)
            .build()
        analytics.trackEvent(event)
    }

    /**
     * The raw search text becomes the action unchanged.
     */
    override fun trackSearch(search: String) {
        val event = AnalyticsEvent.builder(1)
            .setLabel("Product List Load")
            .setCategory("Search")
            .setAction(search)
            .build()
        analytics.trackEvent(event)
    }

    /**
     * The step name ("begin", "complete") becomes the action.
     */
    override fun trackOnboardingStep(step: String) {
        val event = AnalyticsEvent.builder(1)
            .setLabel("Onboarding")
            .setCategory("Onboarding")
            .setAction(step)
            .build()
        analytics.trackEvent(event)
    }

    private companion object
}
