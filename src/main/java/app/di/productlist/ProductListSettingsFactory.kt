/*
 * Builds the ProductListRequestConverter as a DomainToNetworkRequestMapper with five
 * collaborators, for search type, sort, filter, skip and custom data. These are resolved from the
 * Koin scope in argument order on every invoke.
 */
package app.di.productlist

import app.mapper3.DomainToNetworkRequestMapper
import app.mapper3.ProductListRequestConverter
import app.core.mapper.ObjectMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ProductListSettingsFactory : Function2<Scope, ParametersHolder, ProductListRequestConverter> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ProductListRequestConverter {
        // The first three keys come from shared constants and the last two are string literals.
        // Because every lookup uses the raw ObjectMapper class, a wrong key fails at resolution
        // rather than at compile time.
        return DomainToNetworkRequestMapper(
            domainToNetworkSearchTypeMapper = p1.get(
                ObjectMapper::class,
                named(domainToNetworkSearchTypeMapperName),
                null
            ),
            domainToNetworkSortMapper = p1.get(
                ObjectMapper::class,
                named(domainToNetworkSortMapperName),
                null
            ),
            domainToNetworkFilterMapper = p1.get(
                ObjectMapper::class,
                named(domainToNetworkFilterMapperName),
                null
            ),
            domainToNetworkSkipMapper = p1.get(
                ObjectMapper::class,
                named("domainToNetworkSkipMapperName"),
                null
            ),
            domainToNetworkCustomMapper = p1.get(
                ObjectMapper::class,
                named("domainToNetworkCustomMapperName"),
                null
            )
        )

    }

}
