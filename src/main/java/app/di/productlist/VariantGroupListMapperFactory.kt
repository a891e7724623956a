package app.di.productlist

import app.core.mapper.ListObjectMapper
import app.core.mapper.NullableListMapper
import app.core.mapper.ObjectMapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkVariantGroup
import app.product.model.VariantGroup

/**
 * The input list is declared nullable but the List<VariantGroup> output is not, so a null input
 * must still yield a list.
 */
internal object VariantGroupListMapperFactory :
    if0.p_2<vj0.a_2, sj0.a_2, ListObjectMapper<List<VariantGroup>, List<NetworkVariantGroup>?>> {
    override fun invoke(
        p1: vj0.a_2,
        p2: sj0.a_2
    ): ListObjectMapper<List<VariantGroup>, List<NetworkVariantGroup>?> {
        return NullableListMapper(
            listItemMapper = p1.g(
                ObjectMapper::class,
                tj0.b_2.b(ProductListModule.getNetworkToDomainVariantGroupMapperName()),
                null
            )
        )
    }
}
