/*
 * Assembles the product list request from search, sort, filter and paging inputs, passing each one
 * through unchanged except the skip count.
 */
package app.feature.product

import app.product.model.GetProductListRequest
import app.product.model.OptionItem
import app.product.model.SearchType
import app.product.model.SortType

class DefaultProductListDataFactory : ProductListDataFactory {

    /**
     * A null skipListing becomes 0, so a first-page request needs no skip value; for example, null
     * gives skipListings = 0 and 20 gives 20.
     */
    override fun createProductListData(
        searchType: SearchType,
        sortType: SortType,
        selectedFilters: List<OptionItem>,
        skipListing: Int?,
        customData: Any?,
    ) = GetProductListRequest(
        searchType = searchType,
        sortType = sortType,
        selectedFilters = selectedFilters,
        skipListings = skipListing ?: 0,
        customData = customData,
    )
}
