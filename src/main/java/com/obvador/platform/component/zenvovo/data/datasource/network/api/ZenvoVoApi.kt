package com.obvador.platform.component.zenvovo.data.datasource.network.api

import com.obvador.platform.component.zenvovo.data.datasource.network.model.NetworkCompleteOrderRequest
import com.obvador.platform.component.zenvovo.data.datasource.network.model.NetworkZenvoVo
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import zenvovo.model.CheckoutData
import zenvovo.model.CheckoutResult

/**
 * The web checkout: the session of the user's bag (its order id and checkout page), and the order
 * that the page completed, posted back.
 */
interface ZenvoVoApi {

    @GET("checkout/web")
    fun getZenvoVo(@HeaderMap headers: Map<String, String>): Single<CheckoutResult>

    @POST("checkout/web/{orderId}")
    fun completeOrder(
        @HeaderMap headers: Map<String, String>,
        @Path("orderId") orderId: String,
        @Body checkoutData: CheckoutData
    ): Completable

    /** The same session in full: how to load the page, its scripts and cookies, and the order. */
    @GET("checkout/web")
    fun getZenvoVoSession(@HeaderMap headers: Map<String, String>): Single<NetworkZenvoVo>

    /** The completed order as the order mapper builds it. */
    @POST("checkout/web/{orderId}")
    fun completeZenvoVoOrder(
        @HeaderMap headers: Map<String, String>,
        @Path("orderId") orderId: String,
        @Body request: NetworkCompleteOrderRequest
    ): Completable
}
