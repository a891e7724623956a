/*
 * Declares Retrofit calls on the cart, each taking headers the caller builds; they return RxJava
 * Single or Completable, so no request goes out until a caller subscribes.
 */
package com.obvador.platform.component.checkout.data.datasource.network.api

import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkAddToCartRequest
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkAddVoucherRequest
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCart
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkUpdateCart
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The cart endpoints. Every call that changes the cart, except adding an item, answers with the
 * whole cart as it now stands.
 */
interface CartApi {

    /**
     * A plain read of the current cart; only the headers go with it.
     */
    @GET("cart")
    fun getCartDetails(@HeaderMap headers: Map<String, String>): Single<NetworkCart>

    /**
     * Completes without a body, so a caller that needs the new cart state has to call
     * getCartDetails afterwards.
     */
    @POST("cart/items")
    fun addToCart(
        @HeaderMap headers: Map<String, String>,
        @Body networkAddToCartRequest: NetworkAddToCartRequest
    ): Completable

    /**
     * Sends every line to change in one body, each with its quantity and selection, and gets the
     * resulting cart back.
     */
    @PUT("cart")
    fun updateCart(
        @HeaderMap headers: Map<String, String>,
        @Body networkUpdateCart: NetworkUpdateCart
    ): Single<NetworkCart>

    @POST("cart/vouchers")
    fun addVoucherToCart(
        @HeaderMap headers: Map<String, String>,
        @Body networkAddVoucherRequest: NetworkAddVoucherRequest
    ): Single<NetworkCart>

    /**
     * The voucher id goes in the URL path, so this call sends no body; the cart that comes back no
     * longer holds the voucher.
     */
    @DELETE("cart/vouchers/{voucherId}")
    fun deleteVoucherFromCart(
        @HeaderMap headers: Map<String, String>,
        @Path("voucherId") voucherId: String
    ): Single<NetworkCart>
}
