package app.productlist.tracking

import api.AnalyticsApi
import app.analytics.tracking.SearchResultsTracker
import app.models.AnalyticsEvent

/**
 * The legacy product list's analytics events: searches, sorts and category views.
 */
class ProductListTracker(private val analyticsApi: AnalyticsApi) {

    // A search goes out as the catalogue's viewSearchResults event.
    fun trackSearch(searchTerm: String, type: String, result: String) {
        SearchResultsTracker(analyticsApi).trackSearchResults(searchTerm, type, result)
    }

    fun trackSort(sortType: String) {
        analyticsApi.trackEvent(AnalyticsEvent.builder(0).category("productList").action("sort").label(sortType).build())
    }

    fun trackCategory(categoryTitle: String, productCount: String, resultCount: String, categoryTree: String) {
        analyticsApi.trackEvent(AnalyticsEvent.builder(0).category("productList").action("view").label(categoryTitle).build())
    }
}
