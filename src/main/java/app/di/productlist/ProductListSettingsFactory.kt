package app.di.productlist

import app.mapper3.DomainToNetworkRequestMapper
import app.mapper3.ProductListRequestConverter
import app.core.mapper.ObjectMapper

/**
 * Builds the request converter from five ObjectMapper entries. ObjectMapper::class names no type
 * arguments, so only the key tells these five requests apart.
 */
internal object ProductListSettingsFactory : if0.p_2<vj0.a_2, sj0.a_2, ProductListRequestConverter> {
    override fun invoke(p1: vj0.a_2, p2: sj0.a_2): ProductListRequestConverter {
        // The skip and custom-data keys are string literals, not ProductListModule getters.
        // Renaming either string changes which entry is requested.
        return DomainToNetworkRequestMapper(
            searchTypeMapper = p1.g(
                ObjectMapper::class,
                tj0.b_2.b(ProductListModule.getDomainToNetworkSearchTypeMapperName()),
                null
            ),
            sortMapper = p1.g(
                ObjectMapper::class,
                tj0.b_2.b(ProductListModule.getDomainToNetworkSortMapperName()),
                null
            ),
            filterMapper = p1.g(
                ObjectMapper::class,
                tj0.b_2.b(ProductListModule.getDomainToNetworkFilterMapperName()),
                null
            ),
            skipMapper = p1.g(
                ObjectMapper::class,
                tj0.b_2.b("domainToNetworkSkipMapperName"),
                null
            ),
            customDataMapper = p1.g(
                ObjectMapper::class,
                tj0.b_2.b("domainToNetworkCustomMapperName"),
                null
            )
        )

    }

}
