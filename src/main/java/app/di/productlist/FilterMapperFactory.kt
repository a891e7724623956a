/*
 * Builds the mapper that turns a NetworkFilter into an OptionItem by assembling a
 * NetworkToDomainFilterMapper from collaborators pulled out of the Koin scope. Each invoke
 * performs the five lookups in argument order and passes the results straight to the constructor.
 * Nothing is cached here, so whether instances are reused depends on how this factory is
 * registered.
 */
package app.di.productlist

import app.mapper3.NetworkToDomainFilterMapper
import app.core.mapper.ListObjectMapper
import app.core.mapper.ObjectMapper
import app.product.model.OptionItem
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Assembles five collaborators. the multi-selection item list mapper is requested as ListObjectMapper, and the other
 * four are ObjectMapper entries told apart only by key.
 */
internal object FilterMapperFactory : Function2<Scope, ParametersHolder, ObjectMapper<OptionItem, NetworkFilter>> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ObjectMapper<OptionItem, NetworkFilter> {
        // ObjectMapper's generic arguments are erased at run time, so each lookup resolves by
        // class and qualifier only. If no definition matches a key, Koin's get throws and the
        // filter mapper is not built. Three of the keys are string literals that must match their
        // registrations exactly.
        return NetworkToDomainFilterMapper(
            networkToDomainFilterMultiSelectionItemListMapper = p1.get(
                ListObjectMapper::class,
                named(filterMultiListKey),
                null
            ),
            networkToDomainFilterCustomMapper = p1.get(
                ObjectMapper::class,
                named(defaultNetworkToDomainFilterMapperName),
                null
            ),
            customDataFilterPriceMapper = p1.get(
                ObjectMapper::class,
                named("customDataFilterPriceMapperName"),
                null
            ),
            customDataFilterToggleMapper = p1.get(
                ObjectMapper::class,
                named("customDataFilterToggleMapperName"),
                null
            ),
            customDataFilterMultiSelectionMapper = p1.get(
                ObjectMapper::class,
                named("customDataFilterMultiSelectionMapperName"),
                null
            )
        )
    }

}
