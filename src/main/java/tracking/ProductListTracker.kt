package tracking

import app.product.model.OptionItem

/**
 * Analytics events of the product list screens: search outcome, category view, sort and filters.
 */
interface ProductListTracker {

    fun trackSearchOutcome(searchKeyword: String, searchType: String, result: String)

    fun trackCategoryView(categoryTitle: String, id: String, parentId: String, categoryTree: String)

    fun trackSortType(sortType: String)

    fun trackFilters(filters: List<OptionItem>)
}
