/*
 * Builds one domain web checkout order from two sources, the network order and the web view order.
 * Each field comes from one source, or, for currency, from the first source that has it. Item
 * lists and both custom data maps go through injected mappers.
 */
package app.dornera

import app.core.mapper.NullableListMapper
import app.core.mapper.ObjectMapper
import com.obvador.platform.component.zenvovo.data.datasource.network.model.NetworkZenvoVoOrder
import com.obvador.platform.component.zenvovo.data.datasource.network.model.NetworkZenvoVoOrderItem
import com.obvador.platform.component.zenvovo.data.datasource.webview.model.WebViewOrder
import domain.WebCheckoutOrder
import domain.WebCheckoutOrderItem

/**
 * The two custom data mappers share one type but are separate instances, one for each source's
 * map.
 */
class ZenvoVoOrderMapperImpl(
    private val networkToDomainZenvoVoOrderItemListMapper: NullableListMapper<WebCheckoutOrderItem, NetworkZenvoVoOrderItem>,
    private val customDataMapper: ObjectMapper<Any, Map<String, Any>>,
    private val customDataOrderCompletedMapper: ObjectMapper<Any, Map<String, Any>>
) : ZenvoVoOrderMapper {

    override fun map(
        networkZenvoVoOrder: NetworkZenvoVoOrder,
        webViewOrder: WebViewOrder,
    ): WebCheckoutOrder {
        // Null inputs fall back: id, subTotal and total become 0 or 0f, and currency falls back
        // from web view to network to "", so a null web view currency with network "EUR" gives
        // "EUR". Null custom data skips its mapper and stays null.
        return WebCheckoutOrder(
            id = networkZenvoVoOrder.orderId?.toInt() ?: 0,
            identifier = webViewOrder.orderId,
            items = networkToDomainZenvoVoOrderItemListMapper.mapNullable(list = networkZenvoVoOrder.items),
            currency = webViewOrder.currency ?: networkZenvoVoOrder.currency ?: "",
            subTotal = networkZenvoVoOrder.subtotal?.toFloat() ?: 0f,
            total = webViewOrder.total?.toFloat() ?: 0f,
            delivery = webViewOrder.delivery,
            discount = webViewOrder.discount,
            customData = networkZenvoVoOrder.customData?.let { customDataMapper.map(it) },
            customDataOrderCompleted = webViewOrder.customData?.let { customDataOrderCompletedMapper.map(it) }
        )
    }

}
