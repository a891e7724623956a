package app.di.productlist

import app.mapper3.NetworkFilterListMapper
import app.core.mapper.ListObjectMapper
import app.core.mapper.ObjectMapper
import app.product.model.OptionItem
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFilter

/**
 * Unlike the NullableListMapper factories, both lists here are non-null. Items go through the
 * mapper under the network-to-domain filter list key.
 */
internal object FilterListMapperFactory : if0.p_2<vj0.a_2, sj0.a_2, ListObjectMapper<List<OptionItem>, List<NetworkFilter>>> {
    override fun invoke(p1: vj0.a_2, p2: sj0.a_2): ListObjectMapper<List<OptionItem>, List<NetworkFilter>> {
        return NetworkFilterListMapper(
            listItemMapper = p1.g(
                ObjectMapper::class,
                tj0.b_2.b(ProductListModule.getNetworkToDomainFilterListMapperName()),
                null
            )
        )
    }

}
