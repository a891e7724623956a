package app.di.productlist

import app.mapper3.NetworkToDomainProductListDataMapper
import app.core.mapper.ListObjectMapper
import app.core.mapper.ObjectMapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkProductList
import app.product.model.ProductListData

/**
 * Accepts a nullable NetworkProductList but declares a non-null ProductListData result. The filter
 * mapper is requested as ListObjectMapper, and custom data uses a literal key.
 */
internal object ProductListMapperFactory : if0.p_2<vj0.a_2, sj0.a_2, ObjectMapper<ProductListData, NetworkProductList?>> {
    override fun invoke(p1: vj0.a_2, p2: sj0.a_2): ObjectMapper<ProductListData, NetworkProductList?> {
        return NetworkToDomainProductListDataMapper(
            filterMapper = p1.g(
                ListObjectMapper::class,
                tj0.b_2.b(ProductListModule.getFilterListMapperKey()),
                null
            ),
            customDataMapper = p1.g(
                ObjectMapper::class,
                tj0.b_2.b("productListCustomMapToAnyMapperName"),
                null
            )
        )
    }
}
