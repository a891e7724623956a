/*
 * Translates the checkout cart-transfer exchange. The server's begin-transfer response becomes a
 * domain CartTransfer, while the domain post body and the end-transfer report become network
 * request objects. Building a CartTransfer hands cookies, headers and the embedded order to three
 * injected mappers. The other two directions copy fields directly. None of the methods keeps state
 * between calls.
 */
package app.mapper

import app.core.mapper.ObjectListMapper
import app.order2.Header
import app.order2.Order
import com.obvador.app.platform.data.network.api.order.checkout.models.NetworkBeginCartTransfer
import com.obvador.app.platform.data.network.api.order.checkout.models.NetworkCartTransferPostBody
import com.obvador.app.platform.data.network.api.order.checkout.models.NetworkEndCartTransfer
import com.obvador.app.platform.data.network.api.order.checkout.models.NetworkOrderCartTransfer
import com.obvador.app.platform.data.network.api.order.models.NetworkHeader
import app.cart.transfer.CartTransfer
import app.cart.transfer.CartTransferPostBody
import app.cart.transfer.EndCartTransfer
import javax.inject.Inject

class CartTransferMapper @Inject constructor(
    private val networkOrderCartTransferToOrderMapper: ObjectListMapper<Order, NetworkOrderCartTransfer?>,
    private val networkToDomainCookieMapper: CookieNetworkMapper,
    private val headerListMapper: ObjectListMapper<List<Header>, List<NetworkHeader>>
) : NetworkToDomainCheckoutMapper {

    /**
     * A null header list becomes an empty list, so the builder is never given null.
     * headerListMapper is called only for a non-null list.
     */
    private fun mapHeaders(networkHeaders: List<NetworkHeader>?): List<Header> {
        return networkHeaders?.let { headerListMapper.map(it) } ?: emptyList()
    }

    /**
     * The url, tracking scripts, httpMethod and body are copied as they are. The order goes
     * through the injected order mapper. With OrderCartTransferMapper, a null order becomes
     * Order.EMPTY.
     */
    override fun mapBeginTransfer(networkBeginCartTransfer: NetworkBeginCartTransfer): CartTransfer {
        return CartTransfer.builder().apply {
            setUrl(networkBeginCartTransfer.url)
            setCookies(networkToDomainCookieMapper.map(networkBeginCartTransfer.cookies))
            setHeaders(mapHeaders(networkBeginCartTransfer.headers))
            setOrderNumberTrackingJs(networkBeginCartTransfer.orderNumberTrackingJs)
            setOrderCostTrackingJs(networkBeginCartTransfer.orderCostTrackingJs)
            setOrder(networkOrderCartTransferToOrderMapper.map(networkBeginCartTransfer.order))
            setHttpMethod(networkBeginCartTransfer.httpMethod)
            setBody(networkBeginCartTransfer.body)
        }.build()
    }

    /**
     * Only sendNearestStore is copied. Every other field of the new NetworkCartTransferPostBody
     * keeps its default.
     */
    override fun mapPostBody(cartTransferPostBody: CartTransferPostBody): NetworkCartTransferPostBody {
        return NetworkCartTransferPostBody().apply {
            sendNearestStore = cartTransferPostBody.sendNearestStore
        }
    }

    /**
     * Copies the five ids and amounts one to one onto a new network object, with no conversion.
     */
    override fun mapEndTransfer(endCartTransfer: EndCartTransfer): NetworkEndCartTransfer {
        return NetworkEndCartTransfer().apply {
            orderId = endCartTransfer.orderId
            externalOrderId = endCartTransfer.externalOrderId
            totalPrice = endCartTransfer.totalPrice
            deliveryCost = endCartTransfer.deliveryCost
            voucherAmount = endCartTransfer.voucherAmount
        }
    }
}
