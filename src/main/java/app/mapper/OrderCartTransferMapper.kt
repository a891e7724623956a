/*
 * Turns the order embedded in a cart-transfer response into a domain Order. The Order holds only
 * the id and the items, and the items are mapped by the injected order-item mapper.
 */
package app.mapper

import app.core.mapper.ObjectListMapper
import app.order2.Order
import com.obvador.app.platform.data.network.api.order.checkout.models.NetworkOrderCartTransfer
import javax.inject.Inject

class OrderCartTransferMapper @Inject constructor(private val networkToDomainOrderItemMapper: OrderItemNetworkMapper) :
    ObjectListMapper<Order, NetworkOrderCartTransfer?> {

    /**
     * A null input gives Order.EMPTY without calling the item mapper. A missing orderId becomes 0.
     */
    override fun map(origin: NetworkOrderCartTransfer?): Order {
        return origin?.let {
            Order.Builder()
                .setId(origin.orderId ?: 0)
                .setOrderItems(networkToDomainOrderItemMapper.map(origin.items))
                .build()
        } ?: Order.EMPTY
    }
}
