package api

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The order endpoints of the logged-in account; bodies are the orders' JSON text.
 */
interface OrderService {

    @GET("orders")
    fun getOrders(): Single<String>

    @GET("orders/{id}")
    fun getOrder(@Path("id") orderId: Int): Single<String>

    @POST("orders")
    fun placeOrder(@Body order: String): Single<String>
}
