package com.obvador.platform.component.barcode.data.datasource.network.api

import com.obvador.platform.component.barcode.data.datasource.network.model.NetworkBarcodeList
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

/**
 * Looks products up by a scanned barcode.
 */
interface BarcodeApi {

    /**
     * The barcode goes in the query, under the key "barcode".
     */
    @GET("products/barcode")
    fun getBarcodeList(
        @HeaderMap headers: Map<String, String>,
        @QueryMap query: Map<String, String>
    ): Single<NetworkBarcodeList>
}
