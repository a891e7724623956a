package com.obvador.app.platform.data.network.api.account.apis

import com.obvador.app.platform.data.network.api.account.models.NetworkAccessToken
import com.obvador.app.platform.data.network.api.account.models.NetworkCreateProfileRequest
import com.obvador.app.platform.data.network.api.account.models.NetworkLoginRequest
import com.obvador.app.platform.data.network.api.account.models.NetworkPostRefreshToken
import com.obvador.app.platform.data.network.api.account.models.NetworkProfile
import com.obvador.app.platform.data.network.api.account.models.NetworkUpdateProfileRequest

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Account API.
 */
interface AccountApi {
    /**
     * Logs in an specific user.
     *
     * <p>
     *     User is identified by application UID and an user id.
     * </p>
     *
     * @param appId     application identifier.
     * @param poqUserId user identifier.
     * @param body      user credentials.
     * @return user details.
     */
    @POST("account/login/{appId}/{poqUserId}")
    fun postLogin(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String,
        @Body body: NetworkLoginRequest
    ): Single<NetworkProfile>

    /**
     * Registers an specific user.
     *
     * <p>
     *     User is identified by application UID and an user id.
     * </p>
     *
     * @param appId     application identifier.
     * @param poqUserId user identifier.
     * @param body      user credentials and information.
     * @return user details.
     */
    @POST("account/register/{appId}/{poqUserId}")
    fun postRegister(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String,
        @Body body: NetworkCreateProfileRequest
    ): Single<NetworkProfile>

    /**
     * Updates user information in profile/credentials.
     *
     * <p>
     *     User is identified by application UID and an user id.
     * </p>
     *
     * @param appId     application identifier.
     * @param poqUserId user identifier.
     * @param body      user credentials and information.
     * @return modified user details.
     */
    @POST("account/update/{appId}/{poqUserId}")
    fun postUpdate(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String,
        @Body body: NetworkUpdateProfileRequest
    ): Single<NetworkProfile>

    /**
     * Retrieves user details.
     *
     * <p>
     *     User is identified by application UID and an user id.
     * </p>
     *
     * @param appId     application identifier.
     * @param poqUserId user identifier.
     * @return user information details.
     */
    @POST("account/details/{appId}/{poqUserId}")
    fun getDetails(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String
    ): Single<NetworkProfile>

    /**
     * Refreshes an access token.
     *
     * <p>
     *     User is identified by application UID refresh token.
     * </p>
     *
     * @param appId application identifier.
     * @param body  refresh token.
     * @return new user access token.
     */
    @POST("account/token/{appId}")
    fun postRefreshToken(@Path("appId") appId: Int, @Body body: NetworkPostRefreshToken): Single<NetworkAccessToken>
}
