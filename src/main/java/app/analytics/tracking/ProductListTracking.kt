/*
 * Contract for product list analytics: searches, sort choices and category views with their
 * counts.
 */
package app.analytics.tracking

interface ProductListTracking {
  fun trackSearch(searchTerm: String, type: String, result: String)
  fun trackSort(sortType: String)
  fun trackCategory(
    categoryTitle: String,
    productCount: Int,
    resultCount: Int,
    categoryTree: String
  )
}
