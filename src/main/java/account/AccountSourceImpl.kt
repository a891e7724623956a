/*
 * Implements AccountSource by handing each operation to AccountApi. It turns the API's reactive
 * type into a Result through one of two ResultWrapper instances, then schedules the subscription
 * on RxJava's IO scheduler. Login uses the LoginError wrapper, and every other method uses the
 * WishlistError wrapper. Calls that return a value go through wrapSingle, while logout goes
 * through wrapCompletable and yields Result<Unit, WishlistError>.
 */
package account

import com.obvador.app.platform.data.network.api.models.NetworkCookie
import com.obvador.platform.component.account.data.datasource.network.api.AccountApi
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAuthentication
import com.obvador.platform.component.account.data.datasource.network.model.NetworkCreateProfileRequest
import com.obvador.platform.component.account.data.datasource.network.model.NetworkCredentials
import com.obvador.platform.component.account.data.datasource.network.model.NetworkMigrateUser
import com.obvador.platform.component.account.data.datasource.network.model.NetworkRefreshTokenRequest
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import account.auth.LoginError
import app.data.repository.ResultWrapper
import app.result2.Result
import app.result2.WishlistError

internal class AccountSourceImpl(
    private val accountApi: AccountApi,
    private val networkResultToPoqResultMapper: ResultWrapper<WishlistError>,
    private val networkResultToPoqResultLoginMapper: ResultWrapper<LoginError>,
) : AccountSource {

    override fun createGuestToken(headersMap: Map<String, String>): Single<Result<NetworkAuthentication, WishlistError>> {
        // accountApi is invoked as soon as this method is called. subscribeOn only controls where
        // the returned Single is subscribed, so any work performed on subscription runs on the IO
        // scheduler.
        return networkResultToPoqResultMapper.wrapSingle(accountApi.createGuestToken(headersMap))
            .subscribeOn(Schedulers.io())
    }

    override fun getCookies(headersMap: Map<String, String>): Single<Result<List<NetworkCookie>, WishlistError>> {
        return networkResultToPoqResultMapper.wrapSingle(accountApi.getCookies(headersMap))
            .subscribeOn(Schedulers.io())
    }

    override fun login(
        headersMap: Map<String, String>,
        networkCredentials: NetworkCredentials,
    ): Single<Result<NetworkAuthentication, LoginError>> {
        return networkResultToPoqResultLoginMapper.wrapSingle(accountApi.login(headersMap, networkCredentials))
            .subscribeOn(Schedulers.io())
    }

    override fun logout(headersMap: Map<String, String>): Single<Result<Unit, WishlistError>> {
        // Uses wrapCompletable instead of wrapSingle, so a successful logout is reported as a
        // Result carrying Unit.
        return networkResultToPoqResultMapper.wrapCompletable(accountApi.logout(headersMap))
            .subscribeOn(Schedulers.io())
    }

    override fun migrateCredentialsToTokenUser(
        headersMap: Map<String, String>,
        networkMigrateUser: NetworkMigrateUser,
    ): Single<Result<NetworkAuthentication, WishlistError>> {
        return networkResultToPoqResultMapper.wrapSingle(accountApi.migrateCredentialsToTokenUser(headersMap, networkMigrateUser))
            .subscribeOn(Schedulers.io())
    }

    override fun refreshToken(
        headersMap: Map<String, String>,
        networkRefreshTokenRequest: NetworkRefreshTokenRequest,
    ): Single<Result<NetworkAuthentication, WishlistError>> {
        // Token refresh goes through the same WishlistError wrapper as the other calls, so its
        // failures are not reported as LoginError.
        return networkResultToPoqResultMapper.wrapSingle(accountApi.refreshToken(headersMap, networkRefreshTokenRequest))
            .subscribeOn(Schedulers.io())
    }

    override fun register(
        headersMap: Map<String, String>,
        networkCreateProfileRequest: NetworkCreateProfileRequest,
    ): Single<Result<NetworkAuthentication, WishlistError>> {
        return networkResultToPoqResultMapper.wrapSingle(accountApi.register(headersMap, networkCreateProfileRequest))
            .subscribeOn(Schedulers.io())
    }
}
