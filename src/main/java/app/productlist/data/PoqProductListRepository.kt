/*
 * Adapts a platform product-list API to domain models for one country. getProductList pairs a
 * paged flow of listings with a stream of list metadata, both passed through injected mappers.
 * getProductListPage fetches a single page by URL. Both use auth headers built from the country
 * config.
 */
package app.productlist.data

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListing
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkProductList
import androidx.paging.map
import app.core.mapper.ObjectMapper
import app.product.model.GetProductListRequest
import app.product.model.ProductListData
import app.product.model.ProductListPage
import app.product.model.ProductList
import app.product.model.ProductListing
import app.result2.Result
import app.result2.WishlistError
import authheaders.AuthenticationHeadersFactory
import pagination.data.PaginatedDataSource
import pagination.data.PaginatedSourceFactory
import productlist.PlatformRepository
import app.platform.PlatformService

internal class PoqProductListRepository(
    private val authenticationHeadersFactory: AuthenticationHeadersFactory,
    private val networkToDomainListingMapper: ObjectMapper<ProductListing, NetworkListing>,
    private val basePagingSourceFactory: PaginatedSourceFactory<NetworkListing, NetworkProductList, GetProductListRequest>,
    private val networkToDomainProductListDataMapper: ObjectMapper<ProductListData, NetworkProductList>,
    private val productListPagingSourceFactory: PlatformRepository,
    private val networkToDomainProductListPagePoqResultMapper: ObjectMapper<
            Result<ProductListPage, WishlistError>,
            Result<NetworkProductList, WishlistError>
        >,
) : PlatformService {
    /**
     * The paging factory gets a lambda rather than a ready source, so it can create sources
     * itself, and each created source gets freshly built headers. Each item of every PagingData is
     * mapped to a ProductListing. productListData flattens the results of the sources the factory
     * exposes and maps them to ProductListData.
     */
    override fun getProductList(
        countryConfig: CountryConfig,
        getProductListRequest: GetProductListRequest,
    ): ProductList = ProductList(
        pagingFlow = productListPagingSourceFactory.observe { createPagingSource(countryConfig, getProductListRequest) }
            .map { pagingData ->
                pagingData.map { networkToDomainListingMapper.map(it) }
            },
        productListData = productListPagingSourceFactory.observeSource()
            .flatMap { it.getResults() }
            .map(networkToDomainProductListDataMapper::map),
    )

    /**
     * Skips paging. The URL is passed through unchanged, and the mapper turns each network result,
     * success or WishlistError, into a page result.
     */
    override fun getProductListPage(
        countryConfig: CountryConfig,
        url: String,
    ) = basePagingSourceFactory.apiService.getPageByUrl(countryConfig.buildHeaders(), url)
        .map { networkToDomainProductListPagePoqResultMapper.map(it) }

    private fun createPagingSource(
        countryConfig: CountryConfig,
        getProductListRequest: GetProductListRequest,
    ): PaginatedDataSource<NetworkListing, NetworkProductList> =
        basePagingSourceFactory.createSource(
            headers = countryConfig.buildHeaders(),
            parameters = getProductListRequest,
        )

    /**
     * Headers come from the authentication factory, keyed by the country's id as a string and by
     * its code.
     */
    private fun CountryConfig.buildHeaders(): Map<String, String> =
        with(authenticationHeadersFactory) {
            create(
                countryId = id.toString(),
                countryCode = code,
            )
        }
}
