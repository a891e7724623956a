/*
 * Parameters for a product-list query: search type, sort, chosen filters as OptionItem values, a
 * skip count and custom data.
 */
package app.product.model

data class GetProductListRequest(
    val searchType: SearchType,
    val sortType: SortType,
    val selectedFilters: List<OptionItem>,
    val skipListings: Int,
    val customData: Any?
)
