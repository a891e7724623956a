/*
 * Builds the mapper from a SortType to a map of string pairs by wrapping SortQueryMapper around a
 * custom sort mapper, resolved under defaultDomainToNetworkSortMapperName each time invoke runs.
 */
package app.di.productlist

import app.mapper3.SortQueryMapper
import app.core.mapper.ObjectMapper
import app.product.model.Sort.SortType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ProductListMetadataFactory :
    Function2<Scope, ParametersHolder, ObjectMapper<Map<String, String>, SortType>> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ObjectMapper<Map<String, String>, SortType> {
        return SortQueryMapper(
            domainToNetworkSortCustomMapper = p1.get(
                ObjectMapper::class,
                named(defaultDomainToNetworkSortMapperName),
                null
            )
        )
    }

}
