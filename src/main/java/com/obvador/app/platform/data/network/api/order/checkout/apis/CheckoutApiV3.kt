package com.obvador.app.platform.data.network.api.order.checkout.apis

import com.obvador.app.platform.data.network.api.order.checkout.models.NetworkBeginCartTransfer
import com.obvador.app.platform.data.network.api.order.checkout.models.NetworkCartTransferPostBody
import com.obvador.app.platform.data.network.api.order.checkout.models.NetworkEndCartTransfer
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The cart transfer: the bag is handed over to the checkout site, whose completed order ends it.
 */
interface CheckoutApiV3 {

    @POST("checkout/transfer")
    fun beginCartTransfer(@Body body: NetworkCartTransferPostBody): Single<NetworkBeginCartTransfer>

    @POST("checkout/transfer/complete")
    fun completeCartTransfer(@Body body: NetworkEndCartTransfer): Completable
}
