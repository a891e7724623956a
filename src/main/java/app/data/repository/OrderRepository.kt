/*
 * Declares loading one order's details and the user's order history.
 */
package app.data.repository

import app.order2.Order
import io.reactivex.Single

interface OrderRepository {
    fun getOrder(order: Order): Single<Order>
    fun getOrderHistory(): Single<List<Order>>
}
