package com.obvador.app.platform.data.network.api.store.apis

import com.obvador.app.platform.data.network.api.store.models.NetworkStore
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The stores of an app (country). The list comes nearest first when the request carries the
 * device's position (DeviceLocationInterceptor adds it).
 */
interface StoreApi {

    @GET("stores/{appId}")
    fun getStores(@Path("appId") appId: Int): Single<List<NetworkStore>>

    @GET("stores/{appId}/{storeId}")
    fun getStoreDetails(@Path("appId") appId: Int, @Path("storeId") storeId: Int): Single<NetworkStore>

    @GET("stores/{appId}/zipcode/{zipCode}")
    fun getStoresByZipCode(@Path("appId") appId: Int, @Path("zipCode") zipCode: String): Single<List<NetworkStore>>
}
