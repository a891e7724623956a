/*
 * Declares a Retrofit call that posts a notify-me request with caller-supplied headers.
 */
package com.obvador.app.client.data.product.notifyme.datasource.api

import com.obvador.app.client.data.product.notifyme.datasource.model.NetworkNotifyMeRequest
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import io.reactivex.Completable

internal interface NotifyMeApi {

    /**
     * The Completable carries no response body, only completion or the request error.
     */
    @POST("notifyme")
    fun sendNotifyMe(
        @HeaderMap headers: Map<String, String>,
        @Body networkNotifyMeRequest: NetworkNotifyMeRequest
    ): Completable

}
