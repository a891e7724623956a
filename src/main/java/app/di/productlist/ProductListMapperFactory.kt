/*
 * Wires the product list data mapper from two collaborators, resolved from the Koin scope on each
 * invoke. One is a filter list mapper under filterListMapperKey; the other is a custom-data mapper
 * under a literal string key.
 */
package app.di.productlist

import app.mapper3.NetworkToDomainProductListDataMapper
import app.core.mapper.ListObjectMapper
import app.core.mapper.ObjectMapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkProductList
import app.product.model.ProductListData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Maps a NetworkProductList to a non-null ProductListData. The filter
 * mapper is requested as ListObjectMapper, and custom data uses a literal key.
 */
internal object ProductListMapperFactory : Function2<Scope, ParametersHolder, ObjectMapper<ProductListData, NetworkProductList>> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ObjectMapper<ProductListData, NetworkProductList> {
        // Both lookups pass a raw class, so only the qualifier tells definitions apart. A missing
        // key makes get throw before NetworkToDomainProductListDataMapper is constructed.
        return NetworkToDomainProductListDataMapper(
            networkToDomainFilterList = p1.get(
                ListObjectMapper::class,
                named(filterListMapperKey),
                null
            ),
            customDataMapper = p1.get(
                ObjectMapper::class,
                named("productListCustomMapToAnyMapperName"),
                null
            )
        )
    }
}
