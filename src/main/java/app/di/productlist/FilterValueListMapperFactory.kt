package app.di.productlist

import app.core.mapper.ListObjectMapper
import app.core.mapper.NullableListMapper
import app.core.mapper.ObjectMapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFilterValue
import app.product.model.FilterMultiSelectionItem

/**
 * Both sides are nullable lists. Items use the filter multi key, and FilterValueMapperFactory
 * builds a mapper for the same FilterMultiSelectionItem and NetworkFilterValue pair.
 */
internal object FilterValueListMapperFactory : if0.p_2<vj0.a_2, sj0.a_2, ListObjectMapper<List<FilterMultiSelectionItem>?, List<NetworkFilterValue>?>> {
    override fun invoke(p1: vj0.a_2, p2: sj0.a_2): ListObjectMapper<List<FilterMultiSelectionItem>?, List<NetworkFilterValue>?> {
        return NullableListMapper(
            listItemMapper = p1.g(
                ObjectMapper::class,
                tj0.b_2.b(ProductListModule.getNetworkToDomainFilterMultiMapperName()),
                null
            )
        )
    }

}
