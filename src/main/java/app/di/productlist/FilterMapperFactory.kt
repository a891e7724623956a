package app.di.productlist

import app.mapper3.NetworkToDomainFilterMapper
import app.core.mapper.ListObjectMapper
import app.core.mapper.ObjectMapper
import app.product.model.OptionItem
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFilter

/**
 * Assembles five collaborators. multiListItems is requested as ListObjectMapper, and the other
 * four are ObjectMapper entries told apart only by key.
 */
internal object FilterMapperFactory : if0.p_2<vj0.a_2, sj0.a_2, ObjectMapper<OptionItem, NetworkFilter>> {
    override fun invoke(p1: vj0.a_2, p2: sj0.a_2): ObjectMapper<OptionItem, NetworkFilter> {
        // The price, toggle and multi-selection keys are string literals. Only the custom data key
        // comes from a ProductListModule getter.
        return NetworkToDomainFilterMapper(
            multiListItems = p1.g(
                ListObjectMapper::class,
                tj0.b_2.b(ProductListModule.getFilterMultiListKey()),
                null
            ),
            customDataMapper = p1.g(
                ObjectMapper::class,
                tj0.b_2.b(ProductListModule.getDefaultNetworkToDomainFilterMapperName()),
                null
            ),
            priceDataMapper = p1.g(
                ObjectMapper::class,
                tj0.b_2.b("customDataFilterPriceMapperName"),
                null
            ),
            toggleDataMapper = p1.g(
                ObjectMapper::class,
                tj0.b_2.b("customDataFilterToggleMapperName"),
                null
            ),
            multiSelectionDataMapper = p1.g(
                ObjectMapper::class,
                tj0.b_2.b("customDataFilterMultiSelectionMapperName"),
                null
            )
        )
    }

}
