/*
 * Builds the mapper from a SearchType to a map of string pairs by wrapping a SearchTypeQueryMapper
 * around a custom mapper. That mapper is looked up under
 * defaultDomainToNetworkSearchTypeMapperName on every invoke, and the lookup throws if that key is
 * not registered.
 */
package app.di.productlist

import app.mapper3.SearchTypeQueryMapper
import app.core.mapper.ObjectMapper
import app.product.model.SearchType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ProductListAttributesFactory :
    Function2<Scope, ParametersHolder, ObjectMapper<Map<String, String>, SearchType>> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ObjectMapper<Map<String, String>, SearchType> {
        return SearchTypeQueryMapper(
            domainToNetworkSearchTypeCustomMapper = p1.get(
                ObjectMapper::class,
                named(
                    defaultDomainToNetworkSearchTypeMapperName
                ),
                null
            )
        )
    }

}
