/*
 * Contract for building the request that fetches a product list from search, sort, filter, paging
 * and custom inputs.
 */
package app.feature.product

import app.product.model.GetProductListRequest
import app.product.model.OptionItem
import app.product.model.SearchType
import app.product.model.SortType

interface ProductListDataFactory {

    fun createProductListData(
        searchType: SearchType,
        sortType: SortType,
        selectedFilters: List<OptionItem>,
        skipListing: Int?,
        customData: Any?,
    ): GetProductListRequest
}
