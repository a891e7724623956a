/*
 * Declares the Retrofit endpoints for loyalty data. Two POST calls look up a member's loyalty
 * summary and redemption options by email, and two activate or cancel a redemption. Every call
 * sends its header map as request headers, plus a JSON body. The lookups emit one parsed response
 * through Single, while the redemption calls only signal completion.
 */
package com.obvador.app.client.data.loyalty.api

import com.obvador.app.client.data.loyalty.model.NetworkLoyaltyEmailRequest
import com.obvador.app.client.data.loyalty.model.NetworkLoyaltyInfo
import com.obvador.app.client.data.loyalty.model.NetworkRedemption
import com.obvador.app.client.data.loyalty.model.RbActivateRedemptionRequest
import com.obvador.app.client.data.loyalty.model.RbRemoveRedemptionRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface LoyaltyApi {

    @POST("loyalty/by-email")
    fun getLoyaltyDataByEmail(
        @HeaderMap headers: Map<String, String>,
        @Body email: NetworkLoyaltyEmailRequest
    ): Single<NetworkLoyaltyInfo>

    @POST("loyalty/redeem/options/by-email")
    fun getRedemptionsByEmail(
        @HeaderMap headers: Map<String, String>,
        @Body email: NetworkLoyaltyEmailRequest
    ): Single<List<NetworkRedemption>>

    /**
     * Completable ignores any response body, so callers learn only whether the call succeeded or
     * failed.
     */
    @POST("loyalty/points/redeem")
    fun activateRedemption(
        @HeaderMap headers: Map<String, String>,
        @Body activateRedemptionRequest: RbActivateRedemptionRequest
    ): Completable


    @POST("loyalty/points/cancel")
    fun removeRedemption(
        @HeaderMap headers: Map<String, String>,
        @Body removeRedemptionRequest: RbRemoveRedemptionRequest
    ): Completable

}
