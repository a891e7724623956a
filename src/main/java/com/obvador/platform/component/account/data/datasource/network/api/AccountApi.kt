/*
 * Declares the account endpoints as a Retrofit interface, with each call taking caller-supplied
 * headers that are added one entry per header. Login, registration, guest-token creation, token
 * refresh and migration all answer with a NetworkAuthentication holding an access and a refresh
 * token. It is delivered through a Single that either emits once or errors, while logout returns a
 * Completable that carries no payload. Paths are relative, so they resolve against the base URL of
 * the Retrofit instance that builds the implementation.
 */
package com.obvador.platform.component.account.data.datasource.network.api

import com.obvador.app.platform.data.network.api.models.NetworkCookie
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAuthentication
import com.obvador.platform.component.account.data.datasource.network.model.NetworkCreateProfileRequest
import com.obvador.platform.component.account.data.datasource.network.model.NetworkCredentials
import com.obvador.platform.component.account.data.datasource.network.model.NetworkMigrateUser
import com.obvador.platform.component.account.data.datasource.network.model.NetworkRefreshTokenRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

// region ----------------------------- INTERFACE---------------------------------------------------
interface AccountApi {

    /**
     * Answers with a list of NetworkCookie items parsed from the response body.
     */
    @GET("account/cookies")
    fun getCookies(@HeaderMap headers: Map<String, String>): Single<List<NetworkCookie>>

    /**
     * Sends no request body, only the supplied headers.
     */
    @POST("account/guest-token")
    fun createGuestToken(@HeaderMap headers: Map<String, String>): Single<NetworkAuthentication>

    @POST("account/login")
    fun login(
        @HeaderMap headers: Map<String, String>,
        @Body networkCredentials: NetworkCredentials
    ): Single<NetworkAuthentication>

    @POST("account/logout")
    fun logout(@HeaderMap headers: Map<String, String>): Completable

    @POST("account/register")
    fun register(
        @HeaderMap headers: Map<String, String>,
        @Body networkCreateProfileRequest: NetworkCreateProfileRequest
    ): Single<NetworkAuthentication>

    /**
     * Posts a refresh request body and answers with the same NetworkAuthentication shape as login.
     */
    @POST("account/refresh-token")
    fun refreshToken(
        @HeaderMap headers: Map<String, String>,
        @Body networkRefreshTokenRequest: NetworkRefreshTokenRequest
    ): Single<NetworkAuthentication>

    @POST("account/migrate")
    fun migrateCredentialsToTokenUser(
        @HeaderMap headers: Map<String, String>,
        @Body networkMigrateUser: NetworkMigrateUser
    ): Single<NetworkAuthentication>
}
// endregion ----------------------------- INTERFACE--------------------------------------------------
