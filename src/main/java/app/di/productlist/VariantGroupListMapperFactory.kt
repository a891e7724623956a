/*
 * Wraps the per-item variant group mapper, resolved under networkToDomainVariantGroupMapperName,
 * in a NullableListMapper. The result is typed to take a possibly null list of NetworkVariantGroup
 * and return a non-null list of VariantGroup. VariantGroupMapperFactory supplies a mapper for the
 * same item pair.
 */
package app.di.productlist

import app.core.mapper.ListObjectMapper
import app.core.mapper.NullableListMapper
import app.core.mapper.ObjectMapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkVariantGroup
import app.product.model.VariantGroup
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object VariantGroupListMapperFactory :
    Function2<Scope, ParametersHolder, ListObjectMapper<List<VariantGroup>, List<NetworkVariantGroup>?>> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): ListObjectMapper<List<VariantGroup>, List<NetworkVariantGroup>?> {
        return NullableListMapper(
            mapper = p1.get(
                ObjectMapper::class,
                named(networkToDomainVariantGroupMapperName),
                null
            )
        )
    }
}
