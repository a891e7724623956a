package com.obvador.app.client.data.product.notifyme.datasource.api

import com.obvador.app.client.data.product.notifyme.datasource.model.NetworkNotifyMeRequest
import qk0.Body
import qk0.HeaderMap
import qk0.POST
import ud0.b_2

internal interface NotifyMeApi {

    /**
     * Posts the request as the JSON-style body; callers pass every header per call.
     */
    @POST("notifyme")
    fun sendNotifyMe(
        @HeaderMap headers: Map<String, String>,
        @Body networkNotifyMeRequest: NetworkNotifyMeRequest
    ): b_2

}
