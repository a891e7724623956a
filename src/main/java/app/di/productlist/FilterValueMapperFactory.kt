package app.di.productlist

import app.core.mapper.ObjectMapper
import app.mapper3.NetworkToDomainFilterValueMapper
import app.product.model.FilterMultiSelectionItem
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFilterValue

/**
 * customDataMapper comes from a literal key rather than a ProductListModule getter, so renaming
 * that string changes the entry requested.
 */
internal object FilterValueMapperFactory : if0.p_2<vj0.a_2, sj0.a_2, ObjectMapper<FilterMultiSelectionItem, NetworkFilterValue>> {
    override fun invoke(p1: vj0.a_2, p2: sj0.a_2): ObjectMapper<FilterMultiSelectionItem, NetworkFilterValue> {
        return NetworkToDomainFilterValueMapper(
            customDataMapper = p1.g(
                ObjectMapper::class,
                tj0.b_2.b("filterMultiSelectionItemCustomMapToAnyMapperName"),
                null
            )
        )
    }

}
