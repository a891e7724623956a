package tracking

import api.AnalyticsApi
import app.analytics.tracking.SearchResultsTracker
import app.models.AnalyticsEvent
import app.product.model.OptionItem

/**
 * Sends the product list's events (search outcome, category view, sort and filters) as analytics events.
 */
class AnalyticsProductListTracker(private val analyticsApi: AnalyticsApi) : ProductListTracker {

    // A search goes out as the catalogue's viewSearchResults event.
    override fun trackSearchOutcome(searchKeyword: String, searchType: String, result: String) {
        SearchResultsTracker(analyticsApi).trackSearchResults(searchKeyword, searchType, result)
    }

    override fun trackCategoryView(categoryTitle: String, id: String, parentId: String, categoryTree: String) {
        analyticsApi.trackEvent(AnalyticsEvent.builder(0).category("productList").action("view").label(categoryTitle).build())
    }

    override fun trackSortType(sortType: String) {
        analyticsApi.trackEvent(AnalyticsEvent.builder(0).category("productList").action("sort").label(sortType).build())
    }

    override fun trackFilters(filters: List<OptionItem>) {
        analyticsApi.trackEvent(AnalyticsEvent.builder(0).category("productList").action("filter").label(filters.size.toString()).build())
    }
}
