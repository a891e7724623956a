package app.mapper

import app.order2.OrderItem
import com.obvador.app.platform.data.network.api.order.models.NetworkOrderItem
import javax.inject.Inject

/** Maps an order's network lines to [OrderItem]s; a missing list is empty. */
class OrderItemNetworkMapper @Inject constructor() {
    fun map(items: List<NetworkOrderItem>?): List<OrderItem> = items.orEmpty().map {
        OrderItem(it.id, it.sku, it.externalID, it.title, it.productTitle, it.price ?: 0f, it.quantity ?: 0, it.productId ?: 0, it.pictureURL)
    }
}
