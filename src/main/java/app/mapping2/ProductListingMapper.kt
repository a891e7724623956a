/*
 * Wraps a delegate mapper: the delegate turns the network listing into a ProductListing, then the
 * product's review is copied into its CustomData.
 */
package app.mapping2

import app.core.mapper.ObjectMapper
import app.product.model.ProductListing
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListing
import customdata.CustomData

class ProductListingMapper(
    private val delegate: ObjectMapper<ProductListing, NetworkListing>
) : ObjectMapper<ProductListing, NetworkListing> {

    override fun map(origin: NetworkListing): ProductListing {
        val product = delegate.map(origin)
        // If customData is null or not a CustomData, the safe call below yields null and the
        // returned product has no custom data.
        val customData = product.customData as? CustomData

        // Copies the product's review into its custom data, keeping the existing promotion badges
        return product.copy(
            customData = customData?.copy(
                badges = customData.badges,
                review = product.review,
                productSetSaving = customData.productSetSaving
            )
        )
    }
}
