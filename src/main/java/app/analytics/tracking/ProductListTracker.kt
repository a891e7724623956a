/*
 * Adapts ProductListTracking onto the productlist module's ProductListTracker, forwarding each
 * call as it comes.
 */
package app.analytics.tracking

import javax.inject.Inject

class ProductListTracker @Inject constructor(
  private val productListTracker: app.productlist.tracking.ProductListTracker
) : ProductListTracking {

  override fun trackSearch(searchTerm: String, type: String, result: String) {
    productListTracker.trackSearch(searchTerm, type, result)
  }

  override fun trackSort(sortType: String) {
    productListTracker.trackSort(sortType)
  }

  override fun trackCategory(
    categoryTitle: String,
    productCount: Int,
    resultCount: Int,
    categoryTree: String
  ) {
    // The other tracker takes counts as strings, so 42 products and 10 results are passed as "42"
    // and "10".
    productListTracker.trackCategory(
      categoryTitle,
      productCount.toString(),
      resultCount.toString(),
      categoryTree
    )
  }
}
