/*
 * Builds a flat string parameter map for a product-list request by running five injected mappers,
 * one each for the search type, sort type, selected filters, skip count and custom data. It then
 * merges their outputs into one map. Entries from different mappers that share a key are combined
 * rather than overwriting each other.
 */
package app.mapper3

import app.core.mapper.ObjectMapper
import app.product.model.GetProductListRequest
import app.product.model.OptionItem
import app.product.model.SearchType
import app.product.model.SortType

class DomainToNetworkRequestMapper(
    private val domainToNetworkSearchTypeMapper: ObjectMapper<Map<String, String>, SearchType>,
    private val domainToNetworkSortMapper: ObjectMapper<Map<String, String>, SortType>,
    private val domainToNetworkFilterMapper: ObjectMapper<Map<String, String>, List<OptionItem>>,
    private val domainToNetworkSkipMapper: ObjectMapper<Map<String, String>, Int>,
    private val domainToNetworkCustomMapper: ObjectMapper<Map<String, String>, Any?>
) : ProductListRequestConverter {

    override fun convert(getProductListRequest: GetProductListRequest): Map<String, String> {
        // The grouped result is copied into this HashMap, so the returned map has no defined key
        // order. Values within one key keep the mapper order (search type, sort, filters, skip,
        // custom); e.g. sort giving q=a and filters giving q=b yield q=a,b.
        val requestMap = hashMapOf<String, String>()
        // Values of entries sharing a key are joined into one comma-separated value.
        sequenceOf(
            domainToNetworkSearchTypeMapper.map(getProductListRequest.searchType).asSequence(),
            domainToNetworkSortMapper.map(getProductListRequest.sortType).asSequence(),
            domainToNetworkFilterMapper.map(getProductListRequest.selectedFilters).asSequence(),
            domainToNetworkSkipMapper.map(getProductListRequest.skipListings).asSequence(),
            domainToNetworkCustomMapper.map(getProductListRequest.customData).asSequence()
        ).flatten()
            .groupBy({ it.key }, { it.value })
            .mapValues { it.value.joinToString(AGGREGATED_KEY_DELIMITER) }
            .also { requestMap.putAll(it) }
        return requestMap
    }

    companion object {
        private const val AGGREGATED_KEY_DELIMITER = ","
    }
}
