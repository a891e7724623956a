/*
 * Assembles a product-list page from one network response. The listings in origin.data go through
 * the list mapper, while the whole response goes to the data mapper, which reads filters,
 * pagination and custom data from it. Both parts come from the same response object.
 */
package app.mapper3

import app.core.mapper.NullableListMapper
import app.core.mapper.ObjectMapper
import app.product.model.ProductListData
import app.product.model.ProductListing
import app.product.model.ProductListPage
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListing
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkProductList

class NetworkToDomainProductListMapper(
    private val networkToDomainListingListMapper: NullableListMapper<ProductListing, NetworkListing>,
    private val networkToDomainProductListDataMapper: ObjectMapper<ProductListData, NetworkProductList>
) : ObjectMapper<ProductListPage, NetworkProductList> {

    override fun map(origin: NetworkProductList): ProductListPage {
        return ProductListPage(
            networkToDomainListingListMapper.map(origin.data),
            networkToDomainProductListDataMapper.map(origin)
        )
    }
}
