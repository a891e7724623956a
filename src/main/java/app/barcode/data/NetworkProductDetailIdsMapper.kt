/*
 * Builds domain ProductDetailIds from their network form.
 */
package app.barcode.data

import app.core.mapper.ObjectMapper
import app.product.detail.ProductDetailIds
import com.obvador.platform.component.barcode.data.datasource.network.model.NetworkProductDetailIds

/**
 * Default implementation of an [ObjectMapper] that returns a [ProductDetailIds] object.
 *
 * @param customDataMapper CustomData mapper
 */
class NetworkProductDetailIdsMapper(
    private val customDataMapper: ObjectMapper<Any, Map<String, Any>>
) : ObjectMapper<ProductDetailIds, NetworkProductDetailIds> {

    override fun map(origin: NetworkProductDetailIds): ProductDetailIds {
        // Each missing string becomes an empty string, so a null productId gives id "". A null
        // customData stays null and skips the injected mapper.
        return ProductDetailIds(
            id = origin.productId ?: "",
            listingId = origin.listingId ?: "",
            name = origin.name ?: "",
            customData = origin.customData?.let { customDataMapper.map(it) }
        )
    }
}
