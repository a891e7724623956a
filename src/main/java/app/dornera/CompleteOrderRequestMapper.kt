/*
 * Turns a domain web checkout order into the network request that completes that order.
 */
package app.dornera

import app.core.mapper.ObjectMapper
import com.obvador.platform.component.zenvovo.data.datasource.network.model.NetworkCompleteOrderRequest
import domain.WebCheckoutOrder

class CompleteOrderRequestMapper : ObjectMapper<NetworkCompleteOrderRequest, WebCheckoutOrder> {
    override fun map(origin: WebCheckoutOrder): NetworkCompleteOrderRequest {
        // The arguments are positional, so they must follow the request constructor's order: id,
        // currency, total, discount, customData; the order's items and other fields are left out.
        return NetworkCompleteOrderRequest(
            origin.id,
            origin.currency,
            origin.total,
            origin.discount,
            origin.customData
        )
    }
}
