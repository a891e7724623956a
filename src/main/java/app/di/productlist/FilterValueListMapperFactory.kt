package app.di.productlist

import app.core.mapper.ListObjectMapper
import app.core.mapper.NullableListMapper
import app.core.mapper.ObjectMapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFilterValue
import app.product.model.FilterMultiSelectionItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The network list may be null, the domain list is not. Items use the filter multi key, and FilterValueMapperFactory
 * builds a mapper for the same FilterMultiSelectionItem and NetworkFilterValue pair.
 */
internal object FilterValueListMapperFactory : Function2<Scope, ParametersHolder, ListObjectMapper<List<FilterMultiSelectionItem>, List<NetworkFilterValue>?>> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ListObjectMapper<List<FilterMultiSelectionItem>, List<NetworkFilterValue>?> {
        return NullableListMapper(
            mapper = p1.get(
                ObjectMapper::class,
                named(networkToDomainFilterMultiMapperName),
                null
            )
        )
    }

}
