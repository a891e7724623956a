/*
 * Turns a domain delivery option into a network cart item update. The option's id becomes the cart
 * item id, and custom data is converted only when present.
 */
package checkout.mapping

import app.core.mapper.ObjectMapper
import app.cart.model.DeliveryOption
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkUpdateCartItem

internal class UpdateCartItemRequestMapper(
    private val customDataMapper: ObjectMapper<Map<String, Any>, Any>
) : ObjectMapper<NetworkUpdateCartItem, DeliveryOption> {

    /**
     * Quantity and the selection flag are copied unchanged. A null customData stays null.
     */
    override fun map(origin: DeliveryOption) = with(origin) {
        NetworkUpdateCartItem(
            cartItemId = id,
            quantity = quantity,
            isSelected = isSelected,
            customData = customData?.let { customDataMapper.map(it) }
        )
    }
}
