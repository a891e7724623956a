/*
 * Converts a domain add-to-cart request into its network form. The variant id and quantity are
 * copied unchanged, and custom data goes through the injected converter only when it is present.
 */
package checkout.mapping

import app.core.mapper.ObjectMapper
import app.cart.model.AddToCartRequest
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkAddToCartRequest

internal class AddToCartRequestMapper(private val customAnyToMapMapper: ObjectMapper<Map<String, Any>, Any>) :
    ObjectMapper<NetworkAddToCartRequest, AddToCartRequest> {

    override fun map(origin: AddToCartRequest) = with(origin) {
        NetworkAddToCartRequest(
            variantId = variantId,
            quantity = quantity,
            customData = customData?.let {
                // A null customData stays null, so the converter never receives null.
                customAnyToMapMapper.map(it)
            }
        )
    }
}
