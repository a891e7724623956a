/*
 * Defines the network account operations: guest token creation, cookie retrieval, login, logout,
 * migrating a credentials user to a token user, token refresh and registration. Each operation
 * takes a header map for the request and returns a Single holding a Result. Login alone reports
 * LoginError rather than WishlistError, and logout yields Unit instead of a model.
 */
package account

import com.obvador.app.platform.data.network.api.models.NetworkCookie
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAuthentication
import com.obvador.platform.component.account.data.datasource.network.model.NetworkCreateProfileRequest
import com.obvador.platform.component.account.data.datasource.network.model.NetworkCredentials
import com.obvador.platform.component.account.data.datasource.network.model.NetworkMigrateUser
import com.obvador.platform.component.account.data.datasource.network.model.NetworkRefreshTokenRequest
import io.reactivex.Single
import account.auth.LoginError
import app.result2.Result
import app.result2.WishlistError

interface AccountSource {

    fun createGuestToken(headersMap: Map<String, String>): Single<Result<NetworkAuthentication, WishlistError>>

    fun getCookies(headersMap: Map<String, String>): Single<Result<List<NetworkCookie>, WishlistError>>

    /**
     * This is the only operation whose failure type is LoginError, so callers can handle login
     * failures separately from the shared WishlistError cases.
     */
    fun login(
        headersMap: Map<String, String>,
        networkCredentials: NetworkCredentials,
    ): Single<Result<NetworkAuthentication, LoginError>>

    fun logout(headersMap: Map<String, String>): Single<Result<Unit, WishlistError>>

    fun migrateCredentialsToTokenUser(
        headersMap: Map<String, String>,
        networkMigrateUser: NetworkMigrateUser,
    ): Single<Result<NetworkAuthentication, WishlistError>>

    fun refreshToken(
        headersMap: Map<String, String>,
        networkRefreshTokenRequest: NetworkRefreshTokenRequest,
    ): Single<Result<NetworkAuthentication, WishlistError>>

    fun register(
        headersMap: Map<String, String>,
        networkCreateProfileRequest: NetworkCreateProfileRequest,
    ): Single<Result<NetworkAuthentication, WishlistError>>
}
