/*
 * Builds the query-parameter maps for dynamic, static and related-id product requests, and
 * converts a network filtered result into a domain FilteredResult. Sort values become strings
 * through sortNetworkMapper. Products, filters and extra data are each handed to their own
 * injected mapper. Lists of values are joined with successfulSeparator, so several values share
 * one parameter. Each call fills a new map and keeps no state between calls.
 */
package app.mapper

import app.core.mapper.ObjectListMapper
import app.models.DynamicFilterRequest
import app.models.StaticFilterRequest
import app.models.TextUtils
import app.rewards.Filter
import app.rewards.FilteredResult
import app.rewards.Paging
import app.rewards.Product
import app.rewards.Refinement
import com.obvador.app.platform.data.network.api.product.models.NetworkFilteredResult
import com.obvador.app.platform.data.network.api.product.models.NetworkPaging
import java.io.Serializable
import javax.inject.Inject

class FilteredResultMapper @Inject constructor(
    private val productListNetworkMapper: ProductConfigProvider,
    private val networkToDomainFilterMapper: FilterMapper,
    private val sortNetworkMapper: ProductCache,
    private val filteredResultCustomNetworkMapper:ObjectListMapper<Serializable, NetworkFilteredResult>
) : ProductCacheProvider {

    /**
     * Unlike buildStaticParams, order and direction are always put here, even when the sort mapper
     * returns an empty string. Page is always present. A price of 0 or less leaves out min and
     * max, so 0 means "no bound". Refinements are added last, one key per refinement name.
     */
    override fun buildDynamicParams(dynamicFilterRequest: DynamicFilterRequest): @JvmSuppressWildcards Map<String, String> {
        val map = HashMap<String, String>()

        map["order"] = sortNetworkMapper.toOrderParam(dynamicFilterRequest.sortOrder)
        map["direction"] = sortNetworkMapper.toDirectionParam(dynamicFilterRequest.sortDirection)

        map["page"] = dynamicFilterRequest.page.toString()

        if (dynamicFilterRequest.minPrice > 0) {
            map["min"] = dynamicFilterRequest.minPrice.toString()
        }

        if (dynamicFilterRequest.maxPrice > 0) {
            map["max"] = dynamicFilterRequest.maxPrice.toString()
        }

        dynamicFilterRequest.selectedRefinements?.let { putRefinements(map, it) }
        return map
    }

    override fun buildStaticParams(
        staticFilterRequest: StaticFilterRequest
    ): @JvmSuppressWildcards Map<String, String> {
        val map = HashMap<String, String>()

        // Order and direction are put only when TextUtils.isEmpty reports them as non-empty. An
        // unset sort therefore sends no parameter at all.
        val sortOrder = sortNetworkMapper.toOrderParam(staticFilterRequest.sortOrder)
        if (!TextUtils.isEmpty(sortOrder)) {
            map["order"] = sortOrder
        }

        val sortDirection = sortNetworkMapper.toDirectionParam(staticFilterRequest.sortDirection)
        if (!TextUtils.isEmpty(sortDirection)) {
            map["direction"] = sortDirection
        }

        map["page"] = staticFilterRequest.page.toString()

        if (staticFilterRequest.minPrice > 0) {
            map["min"] = staticFilterRequest.minPrice.toString()
        }

        if (staticFilterRequest.maxPrice > 0) {
            map["max"] = staticFilterRequest.maxPrice.toString()
        }

        // Empty colour values are dropped before joining, but every name is kept, so colorValues
        // and colors can differ in length. For example, values "#f00" and "" with names Red and
        // Blue give colorValues=#f00 and colors=Red;Blue.
        if (!staticFilterRequest.selectedColors.isNullOrEmpty()) {

            staticFilterRequest.selectedColors
                .map { it.value }
                .filter { !TextUtils.isEmpty(it) }
                .apply { if (isNotEmpty()) map["colorValues"] = this.joinValues() }

            staticFilterRequest.selectedColors.map { it.name }
                .run { map["colors"] = joinValues() }
        }

        if (!staticFilterRequest.selectedBrands.isNullOrEmpty()) {
            map["brands"] = staticFilterRequest.selectedBrands.joinValues()
        }

        if (!staticFilterRequest.selectedSizes.isNullOrEmpty()) {
            // This follows the same rule as colours: only non-empty size values go into
            // sizeValues, and that key is left out if none remain, while sizes joins every name.
            staticFilterRequest.selectedSizes
                .map { it.value }
                .filter { !TextUtils.isEmpty(it) }
                .apply { if (isNotEmpty()) map["sizeValues"] = this.joinValues() }

            staticFilterRequest.selectedSizes.map { it.name }
                .run { map["sizes"] = joinValues() }
        }

        if (!staticFilterRequest.selectedCategories.isNullOrEmpty()) {
            map["categories"] = staticFilterRequest.selectedCategories.joinValues()
        }

        if (!staticFilterRequest.selectedStyles.isNullOrEmpty()) {
            map["styles"] = staticFilterRequest.selectedStyles.joinValues()
        }

        return map
    }

    /**
     * The ids are joined with a literal ";", which matches successfulSeparator. For example, [3,
     * 7] gives ids=3;7. An empty list returns an empty map.
     */
    override fun buildRelatedIdsParams(relatedIds: List<Int>) =
        mutableMapOf<String, String>().apply {
            if (relatedIds.isNotEmpty()) {
                this["ids"] = relatedIds.joinToString(separator = ";")
            }
        }

    /**
     * Every missing part gets a default: products become an empty list, filters become
     * Filter.empty(), paging becomes Paging.EMPTY, and appId, averageRating and numberOfReviews
     * become 0.
     */
    override fun toFilteredResult(networkFilteredResult: NetworkFilteredResult): FilteredResult {

        val products = networkFilteredResult.products
            ?.let(productListNetworkMapper::toProducts)
            ?: ArrayList<Product>()

        val filter = if (networkFilteredResult.filters == null) {
            Filter.empty()
        } else {
            // The !! repeats the null check made just above.
            networkToDomainFilterMapper.toDomainFilter(networkFilteredResult.filters!!)
        }

        val paging = toPaging(networkFilteredResult.paging)

        return FilteredResult(
            paging,
            filter,
            products,
            networkFilteredResult.message,
            networkFilteredResult.appId ?: 0,
            networkFilteredResult.averageRating ?: 0f,
            networkFilteredResult.numberOfReviews ?: 0,
            filteredResultCustomNetworkMapper.map(networkFilteredResult)
        )
    }

    /**
     * Refinements with no values are skipped, so no empty parameter is sent. Each remaining one
     * puts its name as the key and its values joined with ";". For example, a refinement "fit"
     * with values slim and regular gives fit=slim;regular.
     */
    private fun putRefinements(
        params: MutableMap<String, String>,
        refinements: List<Refinement>
    ) {
        refinements
            .filter { it.values.isNotEmpty() }
            .forEach { refinement ->
                params[refinement.name] = refinement.values
                    .map { it.value }
                    .joinToString(successfulSeparator)
            }
    }

    /**
     * A null paging returns the shared Paging.EMPTY. Otherwise, each missing field defaults to 0,
     * or to 0.0 for totalPages and totalResults.
     */
    private fun toPaging(networkPaging: NetworkPaging?): Paging {
        return if (networkPaging != null) {
            Paging.builder()
                .setCount(networkPaging.currentPage ?: 0)
                .setHeight(networkPaging.currentPageResults ?: 0)
                .setWidth(networkPaging.filteredResults ?: 0)
                .setLimit(networkPaging.pageSize ?: 0)
                .setRatio(networkPaging.totalPages ?: 0.0)
                .setScale(networkPaging.totalResults ?: 0.0)
                .build()
        } else {
            Paging.EMPTY
        }
    }

    private fun List<String>.joinValues(): String =
        joinToString(separator = successfulSeparator)
}

/**
 * This separator is private to the file and is shared by joinValues and putRefinements.
 */
private const val successfulSeparator = ";"
