/*
 * Places, lists and fetches orders as RepositoryResult streams. getOrder takes a whole Order, not
 * an id.
 */
package api

import app.models.RepositoryResult
import app.order2.Order
import io.reactivex.Observable

interface OrderApi2 {
    fun placeOrder(order: Order): Observable<RepositoryResult<Order>>
    fun getOrders(): Observable<RepositoryResult<List<Order>>>
    fun getOrder(order: Order): Observable<RepositoryResult<Order>>
}
