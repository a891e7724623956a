package app.di.productlist

import app.mapper3.NetworkFilterListMapper
import app.core.mapper.ListObjectMapper
import app.core.mapper.ObjectMapper
import app.product.model.OptionItem
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The domain list is non-null, the network list may be null. Items go through the
 * mapper under the network-to-domain filter list key.
 */
internal object FilterListMapperFactory : Function2<Scope, ParametersHolder, ListObjectMapper<List<OptionItem>, List<NetworkFilter>?>> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ListObjectMapper<List<OptionItem>, List<NetworkFilter>?> {
        return NetworkFilterListMapper(
            networkToDomainFilterMapper = p1.get(
                ObjectMapper::class,
                named(networkToDomainFilterListMapperName),
                null
            )
        )
    }

}
