package com.obvador.app.platform.data.network.api.order.apis

import com.obvador.app.platform.data.network.api.order.models.NetworkOrder
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The legacy order API: a user's orders by application id and Poq user id.
 */
interface OrderApi {

    @GET("order/details/{appId}/{orderId}/{poqUserId}")
    fun getOrderDetails(
        @Path("appId") appId: Int,
        @Path("orderId") orderId: String,
        @Path("poqUserId") poqUserId: String
    ): Single<NetworkOrder>

    @GET("order/history/{appId}/{poqUserId}")
    fun getOrderHistoryList(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String
    ): Single<List<NetworkOrder>>
}
