/*
 * Provides the single-item mapper from NetworkVariantGroup to VariantGroup as a new
 * NetworkToDomainVariantGroupMapper, built without any scope lookups. The list factory for these
 * types looks its item mapper up by key instead.
 */
package app.di.productlist

import app.mapper3.NetworkToDomainVariantGroupMapper
import app.core.mapper.ObjectMapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkVariantGroup
import app.product.model.VariantGroup
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VariantGroupMapperFactory :
    Function2<Scope, ParametersHolder, ObjectMapper<VariantGroup, NetworkVariantGroup>> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): ObjectMapper<VariantGroup, NetworkVariantGroup> {
        return NetworkToDomainVariantGroupMapper()
    }

}
