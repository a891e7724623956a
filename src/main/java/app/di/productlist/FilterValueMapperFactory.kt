/*
 * Creates the mapper from a NetworkFilterValue to a FilterMultiSelectionItem, giving it a
 * custom-data mapper found in the scope under a literal string key.
 */
package app.di.productlist

import app.core.mapper.ObjectMapper
import app.mapper3.NetworkToDomainFilterValueMapper
import app.product.model.FilterMultiSelectionItem
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFilterValue
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object FilterValueMapperFactory : Function2<Scope, ParametersHolder, ObjectMapper<FilterMultiSelectionItem, NetworkFilterValue>> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ObjectMapper<FilterMultiSelectionItem, NetworkFilterValue> {
        // The custom-data key is a plain string rather than a shared constant, so it must match
        // its registration character for character or the lookup throws.
        return NetworkToDomainFilterValueMapper(
            customDataMapper = p1.get(
                ObjectMapper::class,
                named("filterMultiSelectionItemCustomMapToAnyMapperName"),
                null
            )
        )
    }

}
