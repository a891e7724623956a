package app.mapper

import app.order2.Order
import com.obvador.app.platform.data.network.api.order.models.NetworkOrder
import java.io.Serializable
import javax.inject.Inject
import app.core.mapper.ObjectListMapper

open class OrderNetworkMapper @Inject constructor(
    private val networkToDomainOrderItemMapper: OrderItemNetworkMapper,
    private val orderCustomNetworkMapper: ObjectListMapper<Serializable, NetworkOrder>,
    private val shippingAddressNetworkMapper: OrderMapper2,
    private val billingAddressNetworkMapper: BillingAddressNetworkMapper
) : OrderMapper {

    /**
     * A null list yields an empty list, null entries are dropped, and the rest keep their order;
     * for example, [A, null, B] maps to [A', B'].
     */
    override fun toDomainList(networkOrderList: List<NetworkOrder?>?): List<Order> {
        val list = mutableListOf<Order>()
        networkOrderList?.forEach { networkOrder ->
            networkOrder?.let { list.add(toDomain(it)) }
        }
        return list
    }

    /**
     * Each field is set only when its getter returns non-null, so absent fields keep the builder's
     * default; the two address lines call let without a null check, so their setters run on every
     * call.
     */
    override fun toDomain(networkOrder: NetworkOrder) = Order.Builder().apply {
        getId(networkOrder)?.let { setId(it) }
        getPlatform(networkOrder)?.let { setPlatform(it) }
        getOrderKey(networkOrder)?.let { setOrderKey(it) }
        getExternalOrderId(networkOrder)?.let { setExternalOrderId(it) }
        getState(networkOrder)?.let { setState(it) }
        getDwOrderStatus(networkOrder)?.let { setDwOrderStatus(it) }
        getOrderItems(networkOrder)?.let { setOrderItems(it) }
        getSubtotalPrice(networkOrder)?.let { setSubtotalPrice(it) }
        getTotalPrice(networkOrder)?.let { setTotalPrice(it) }
        getDeliveryCost(networkOrder)?.let { setDeliveryCost(it) }
        getVoucherAmount(networkOrder)?.let { setVoucherAmount(it) }
        getVoucherCode(networkOrder)?.let { setVoucherCode(it) }
        getDwOrderDate(networkOrder)?.let { setDwOrderDate(it) }
        mapCustom(networkOrder)?.let { setCustom(it) }
        getEmail(networkOrder)?.let { setEmail(it) }
        shippingAddressNetworkMapper.map(networkOrder).let { setShippingAddress(it) }
        billingAddressNetworkMapper.map(networkOrder).let { setBillingAddress(it) }
    }.build()

    /**
     * By default the list mapper receives the whole order, not a single field, and may return
     * null, in which case no custom value is set.
     */
    protected open fun mapCustom(networkOrder: NetworkOrder): Serializable? = orderCustomNetworkMapper.map(networkOrder)

    protected open fun getDeliveryCost(networkOrder: NetworkOrder) = networkOrder.deliveryCost

    protected open fun getEmail(networkOrder: NetworkOrder) = networkOrder.email

    protected open fun getExternalOrderId(networkOrder: NetworkOrder) = networkOrder.externalOrderId

    protected open fun getDwOrderDate(networkOrder: NetworkOrder) = networkOrder.dwOrderDate

    protected open fun getId(networkOrder: NetworkOrder) = networkOrder.id

    /**
     * A null item list returns null, which leaves the items unset rather than setting an empty
     * list.
     */
    protected open fun getOrderItems(networkOrder: NetworkOrder) =
        networkOrder.orderItems?.let { networkToDomainOrderItemMapper.map(it) }

    protected open fun getOrderKey(networkOrder: NetworkOrder) = networkOrder.orderKey

    protected open fun getDwOrderStatus(networkOrder: NetworkOrder) = networkOrder.dwOrderStatus

    protected open fun getPlatform(networkOrder: NetworkOrder) = networkOrder.platform

    protected open fun getState(networkOrder: NetworkOrder) = networkOrder.state

    protected open fun getSubtotalPrice(networkOrder: NetworkOrder) = networkOrder.subtotalPrice

    protected open fun getTotalPrice(networkOrder: NetworkOrder) = networkOrder.totalPrice

    protected open fun getVoucherAmount(networkOrder: NetworkOrder) = networkOrder.voucherAmount

    protected open fun getVoucherCode(networkOrder: NetworkOrder) = networkOrder.voucherCode
}
