/*
 * Wraps a list of delivery options into a network cart update by passing the whole list through
 * the injected list mapper.
 */
package checkout.mapping

import app.core.mapper.ObjectMapper
import app.cart.model.DeliveryOption
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkUpdateCart
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkUpdateCartItem

internal class UpdateCartRequestMapper(
    private val networkToDomainUpdateCartItemListMapper: ObjectMapper<List<NetworkUpdateCartItem>, List<DeliveryOption>>
) : ObjectMapper<NetworkUpdateCart, List<DeliveryOption>> {

    /**
     * Cart-level customData is always null here. The input is only a list of options, so there is
     * nothing at cart level to send. An empty list gives an update whose item list comes from the
     * mapper for an empty input.
     */
    override fun map(origin: List<DeliveryOption>): NetworkUpdateCart = NetworkUpdateCart(
        cartItems = networkToDomainUpdateCartItemListMapper.map(origin),
        customData = null
    )
}
