/*
 * Converts a sort choice into query parameters. Each built-in type puts one fixed value under the
 * sort key, and a custom type merges in whatever the injected mapper returns.
 */
package app.mapper3

import app.core.mapper.ObjectMapper
import app.product.model.Sort.SortType

class SortQueryMapper(
    private val domainToNetworkSortCustomMapper: ObjectMapper<Map<String, String>, SortType.Custom>
) : ObjectMapper<Map<String, String>, SortType> {

    override fun map(origin: SortType): Map<String, String> {
        return hashMapOf<String, String>().apply {
            when (origin) {
                is SortType.Custom -> putAll(domainToNetworkSortCustomMapper.map(origin))
                SortType.SortIndex -> put(SORT_QUERY, "sortIndex")
                SortType.ReleaseDate -> put(SORT_QUERY, "releaseDate")
                SortType.Price -> put(SORT_QUERY, "price")
                // Descending price reuses the price field with a :desc suffix, giving
                // sort=price:desc.
                SortType.PriceDesc -> put(SORT_QUERY, "price:desc")
                SortType.Rating -> put(SORT_QUERY, "rating")
                // Other writes no key, so the request carries no sort parameter.
                SortType.Other -> {
                    // Nothing to do
                }
            }
        }
    }

    companion object {
        private const val SORT_QUERY = "sort"
    }
}
