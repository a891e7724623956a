package webcheckoutmapper

import app.core.mapper.ObjectMapper
import com.obvador.platform.component.zenvovo.data.datasource.network.model.NetworkZenvoVoOrderItem
import domain.WebCheckoutOrderItem

/**
 * A line of the session's order; a missing quantity or price is 0, custom data goes through
 * [customDataMapper].
 */
class NetworkToDomainZenvoVoOrderItemMapper(
    private val customDataMapper: ObjectMapper<Any, Map<String, Any>>
) : ObjectMapper<WebCheckoutOrderItem, NetworkZenvoVoOrderItem> {
    override fun map(origin: NetworkZenvoVoOrderItem): WebCheckoutOrderItem =
        WebCheckoutOrderItem(
            productId = origin.productId,
            quantity = origin.quantity ?: 0,
            price = origin.price?.toFloat() ?: 0f,
            customData = origin.customData?.let { customDataMapper.map(it) }
        )
}
