package app.mapper

import app.order2.Order
import com.obvador.app.platform.data.network.api.order.models.NetworkOrder

/** Maps the backend's orders to [Order]s. */
interface OrderMapper {

    fun toDomainList(networkOrderList: List<NetworkOrder?>?): List<Order>

    fun toDomain(networkOrder: NetworkOrder): Order
}
