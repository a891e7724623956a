package api

import app.country3.CountryConfigSource
import app.mapper.ProductCache
import app.models.DynamicFilterRequest
import app.models.RepositoryResult
import app.models.StaticFilterRequest
import app.repository.RepositoryNetwork
import app.rewards.Colour
import app.rewards.Filter
import app.rewards.FilteredResult
import app.rewards.Product
import app.rewards.ProductColor
import authheaders.AuthenticationHeadersFactory
import com.obvador.platform.component.product.list.data.datasource.network.api.ProductListApi
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListing
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkProductList
import io.reactivex.Observable
import java.util.Locale

/**
 * The legacy product list's searches, through the product list endpoint (GET products) with the
 * current country's headers: a category's products (categories), a keyword's (q) or the given
 * ids, one page in the request's sort and price range.
 */
class ProductSearchRepository(
    private val productListApi: ProductListApi,
    private val authenticationHeadersFactory: AuthenticationHeadersFactory,
    private val countryConfigSource: CountryConfigSource,
    private val repositoryNetwork: RepositoryNetwork,
    private val productCache: ProductCache
) : SearchApi2 {

    override fun searchByKeywordDynamic(keyword: String, dynamicFilterRequest: DynamicFilterRequest) =
        search(mapOf("q" to keyword) + dynamicParams(dynamicFilterRequest))

    override fun searchByIds(relatedIds: List<Int>) =
        search(mapOf("ids" to relatedIds.joinToString(";")))

    override fun searchByKeywordStatic(keyword: String, staticFilterRequest: StaticFilterRequest) =
        search(mapOf("q" to keyword) + staticParams(staticFilterRequest))

    override fun searchByCategoryDynamic(categoryId: Int, dynamicFilterRequest: DynamicFilterRequest) =
        search(mapOf("categories" to categoryId.toString()) + dynamicParams(dynamicFilterRequest))

    override fun searchByCategoryStatic(categoryId: Int, staticFilterRequest: StaticFilterRequest) =
        search(mapOf("categories" to categoryId.toString()) + staticParams(staticFilterRequest))

    /** The chosen colours and brands go as the list's facets (colour, brand), comma separated. */
    private fun staticParams(request: StaticFilterRequest): Map<String, String> =
        params(request.page, request.sortOrder, request.minPrice, request.maxPrice) + listOf(
            "colour" to request.selectedColors.joinToString(",") { it.value },
            "brand" to request.selectedBrands.joinToString(",")
        ).filter { it.second.isNotEmpty() }

    private fun dynamicParams(request: DynamicFilterRequest): Map<String, String> =
        params(request.page, request.sortOrder, request.minPrice, request.maxPrice) +
            request.selectedRefinements.map { it.key to it.value }

    /** A price of 0 or below is no bound. */
    private fun params(page: Int, sortOrder: Int, minPrice: Int, maxPrice: Int): Map<String, String> =
        mutableMapOf("page" to page.toString(), "sort" to productCache.toNetworkSort(sortOrder)).apply {
            if (minPrice > 0) put("minPrice", minPrice.toString())
            if (maxPrice > 0) put("maxPrice", maxPrice.toString())
        }

    private fun search(query: Map<String, String>): Observable<RepositoryResult<FilteredResult>> {
        val country = countryConfigSource.invoke()!!
        val headers = authenticationHeadersFactory.create(country.id.toString(), country.countryCode)
        return repositoryNetwork.executeSingle(productListApi.getProductList(headers, query).map { toFilteredResult(it, query) })
    }

    /**
     * The result's filter names its list (keyword or category), for the filter screens, and offers
     * the list's facets: its colours, brands and price range (0 to 0 without a price facet, as for
     * an empty list: the filter screens read both bounds).
     */
    private fun toFilteredResult(productList: NetworkProductList, query: Map<String, String>): FilteredResult {
        val facets = productList.filters.orEmpty()
        val values = { id: String -> facets.firstOrNull { it.id == id }?.list?.values.orEmpty() }
        val price = facets.firstOrNull { it.displayType == "price" }?.price
        return FilteredResult(
            productList.data.orEmpty().map(::toProduct),
            productList.pagination?.numberOfItems ?: 0,
            Filter(
                keyword = query["q"].orEmpty(),
                categoryId = query["categories"].orEmpty(),
                priceRange = listOf(price?.min?.toDouble() ?: 0.0, price?.max?.toDouble() ?: 0.0),
                colours = values("colour").map { Colour.create(it.id, it.label) },
                brands = values("brand").mapNotNull { it.id }
            )
        )
    }

    /**
     * A listing with more than one variant group has one colour per group; its first badge (or
     * else its first message) is the card's promotion.
     */
    private fun toProduct(listing: NetworkListing): Product =
        Product(
            externalId = listing.id.orEmpty(),
            name = listing.name.orEmpty(),
            title = listing.name.orEmpty(),
            brand = listing.brand.orEmpty(),
            price = listing.priceRange?.now?.min?.let { String.format(Locale.UK, "%.2f", it) }.orEmpty(),
            productId = listing.productId.orEmpty(),
            sku = listing.productId.orEmpty(),
            colors = listing.variantGroups.orEmpty().takeIf { it.size > 1 }.orEmpty().mapIndexed { index, group ->
                ProductColor(id = index + 1, imageUrl = group.images?.firstOrNull().orEmpty())
            },
            promotion = listing.promotions?.badges?.firstOrNull() ?: listing.promotions?.messages?.firstOrNull(),
            isBadge = !listing.promotions?.badges.isNullOrEmpty()
        )
}
