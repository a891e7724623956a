/*
 * Builds the non-listing part of a product-list page: the mapped filter list, the total item count
 * from pagination and the optional custom data. totalProducts is left null, not zeroed, when
 * pagination is missing, and customData is mapped only when present.
 */
package app.mapper3

import app.core.mapper.ListObjectMapper
import app.core.mapper.ObjectMapper
import app.product.model.OptionItem
import app.product.model.ProductListData
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFilter
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkProductList

class NetworkToDomainProductListDataMapper(
    private val networkToDomainFilterList: ListObjectMapper<List<OptionItem>, List<NetworkFilter?>?>,
    private val customDataMapper: ObjectMapper<Any?, Map<String, Any?>?>
) : ObjectMapper<ProductListData, NetworkProductList> {

    override fun map(origin: NetworkProductList): ProductListData {
        return ProductListData(
            filters = networkToDomainFilterList.map(origin.filters),
            totalProducts = origin.pagination?.numberOfItems,
            customData = origin.customData?.let { customDataMapper.map(it) }
        )
    }
}
