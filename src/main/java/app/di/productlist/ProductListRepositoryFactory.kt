package app.di.productlist

import app.auth.AuthenticationHeadersFactory
import app.core.mapper.ObjectMapper
import app.productlist.data.DefaultProductListRepository
import app.productlist.data.datasource.ProductListNetworkDataSource
import app.productlist.domain.ProductListRepository
import pagination.data.PaginatedSourceFactory

/**
 * Authentication headers and the network data source are requested by class alone, with a null
 * key. The other four use named keys.
 */
internal object ProductListRepositoryFactory : if0.p_2<vj0.a_2, sj0.a_2, ProductListRepository> {
    /**
     * The paging source factory and non-paginated result mapper keys are string literals. Changing
     * either string changes the entry requested.
     */
    override fun invoke(p1: vj0.a_2, p2: sj0.a_2): ProductListRepository = DefaultProductListRepository(
        authenticationHeadersFactory = p1.g(AuthenticationHeadersFactory::class, null, null),
        productMapper = p1.g(
            ObjectMapper::class,
            tj0.b_2.b(ProductListModule.getNetworkToDomainListingMapperName()),
            null
        ),
        productListPagingSourceFactory = p1.g(
            PaginatedSourceFactory::class,
            tj0.b_2.b("productListPagingSourceFactoryName"),
            null
        ),
        productListDataMapper = p1.g(
            ObjectMapper::class,
            tj0.b_2.b(ProductListModule.getNetworkToDomainProductListDataMapperName()),
            null
        ),
        productListNetworkDataSource = p1.g(ProductListNetworkDataSource::class, null, null),
        noPagingResultMapper = p1.g(
            ObjectMapper::class,
            tj0.b_2.b("networkToDomainProductListNonPaginatedPoqResultMapper"),
            null
        )
    )
}
