/*
 * Assembles the product list repository, a PoqProductListRepository exposed as PlatformService,
 * from six collaborators resolved out of the Koin scope in argument order. Two of them are looked
 * up by type alone and four by qualifier. If any one is unregistered, get throws and no repository
 * is created.
 */
package app.di.productlist

import authheaders.AuthenticationHeadersFactory
import app.core.mapper.ObjectMapper
import app.productlist.data.PoqProductListRepository as DefaultProductListRepository
import productlist.PlatformRepository as ProductListNetworkDataSource
import app.platform.PlatformService as ProductListRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pagination.data.PaginatedSourceFactory

internal object ProductListRepositoryFactory : Function2<Scope, ParametersHolder, ProductListRepository> {
    /**
     * The unqualified PlatformRepository lookup resolves the type that ProductListPagingFactory
     * returns, and it fills the productListPagingSourceFactory parameter. This is separate from
     * the PaginatedSourceFactory, which is found under its own literal key.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ProductListRepository = DefaultProductListRepository(
        authenticationHeadersFactory = p1.get(AuthenticationHeadersFactory::class, null, null),
        networkToDomainListingMapper = p1.get(
            ObjectMapper::class,
            named(networkToDomainListingMapperName),
            null
        ),
        basePagingSourceFactory = p1.get(
            PaginatedSourceFactory::class,
            named("productListPagingSourceFactoryName"),
            null
        ),
        networkToDomainProductListDataMapper = p1.get(
            ObjectMapper::class,
            named(networkToDomainProductListDataMapperName),
            null
        ),
        productListPagingSourceFactory = p1.get(ProductListNetworkDataSource::class, null, null),
        networkToDomainProductListPagePoqResultMapper = p1.get(
            ObjectMapper::class,
            named("networkToDomainProductListNonPaginatedPoqResultMapper"),
            null
        )
    )
}
