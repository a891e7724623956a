package app.data.repository

import app.mapper.OrderMapper
import app.order2.Order
import app.resources2.PreferencesHelper
import com.obvador.app.platform.data.network.api.order.apis.OrderApi
import com.obvador.app.platform.model.AppConfig
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/** [OrderRepository] implementation using [OrderApi].
 *
 */
class OrderRepositoryImpl @Inject constructor(
    private val orderApi: OrderApi,
    private val appConfig: AppConfig,
    private val preferencesHelper: PreferencesHelper,
    private val orderNetworkMapper: OrderMapper
) : OrderRepository {

    /**
     * This gets the order details using the order id, poquserid and appId
     * getOrderDetails is the function in orderAPI, which handles the NetworkOrder
     *
     * @param order: The [Order] object needed to get the order details
     * @return [Order] after we have the order details
     */

    override fun getOrder(order: Order): Single<Order> {
        // Only order.id is used, sent as a string. The user comes from
        // preferencesHelper.newUserId, read when this method is called rather than at
        // subscription. The request is subscribed on the io scheduler.
        return orderApi.getOrderDetails(
            appConfig.appId,
            order.id.toString(),
            preferencesHelper.newUserId)
            .subscribeOn(Schedulers.io())
            .map { orderNetworkMapper.toDomain(it) }
    }

    /**
     * This pulls the order history for the user using the poquserid and appId.
     * getOrderHistoryList is the function in orderAPI, which handles the NetworkOrders
     *
     * @return [List] of [Order]
     */

    override fun getOrderHistory(): Single<List<Order>> {
        // Same rules as getOrder: the user id is read from preferences when the call is built, and
        // the request runs on the io scheduler.
        return orderApi.getOrderHistoryList(
            appConfig.appId,
            preferencesHelper.newUserId)
            .subscribeOn(Schedulers.io())
            .map { orderNetworkMapper.toDomainList(it) }
    }

}
