package com.obvador.app.platform.data.network.api.account.apis

import com.obvador.app.platform.data.network.api.account.models.NetworkAccessToken
import com.obvador.app.platform.data.network.api.account.models.NetworkCreateProfileRequest
import com.obvador.app.platform.data.network.api.account.models.NetworkLoginRequest
import com.obvador.app.platform.data.network.api.account.models.NetworkPostRefreshToken
import com.obvador.app.platform.data.network.api.account.models.NetworkProfile
import com.obvador.app.platform.data.network.api.account.models.NetworkUpdateProfileRequest

import qk0.a_2
import qk0.o_2

import ud0.s_2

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
    @o_2("account/login/{appId}/{poqUserId}")
    fun postLogin(
        @qk0.s_2("appId") appId: Int,
        @qk0.s_2("poqUserId") poqUserId: String,
        @a_2 body: NetworkLoginRequest
    ): s_2<NetworkProfile>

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
    @o_2("account/register/{appId}/{poqUserId}")
    fun postRegister(
        @qk0.s_2("appId") appId: Int,
        @qk0.s_2("poqUserId") poqUserId: String,
        @a_2 body: NetworkCreateProfileRequest
    ): s_2<NetworkProfile>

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
    @o_2("account/update/{appId}/{poqUserId}")
    fun postUpdate(
        @qk0.s_2("appId") appId: Int,
        @qk0.s_2("poqUserId") poqUserId: String,
        @a_2 body: NetworkUpdateProfileRequest
    ): s_2<NetworkProfile>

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
    @o_2("account/details/{appId}/{poqUserId}")
    fun getDetails(
        @qk0.s_2("appId") appId: Int,
        @qk0.s_2("poqUserId") poqUserId: String
    ): s_2<NetworkProfile>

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
    @o_2("account/token/{appId}")
    fun postRefreshToken(@qk0.s_2("appId") appId: Int, @a_2 body: NetworkPostRefreshToken): s_2<NetworkAccessToken>
}
