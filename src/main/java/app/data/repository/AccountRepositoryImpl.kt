/*
 * Carries out AccountRepository over AccountApi. Each method maps the domain request to its
 * network form, makes the matching call, and maps the returned NetworkProfile to a LoginResponse
 * through one shared mapper. Request mapping happens as soon as a method is called, so a mapper
 * exception there is thrown directly. Response mapping happens when the Single emits, so its
 * failures arrive as errors on the Single.
 */
package app.data.repository

import account.CreateProfileRequest
import auth.LoginRequest
import auth.LoginResponse
import account.UpdateProfileRequest
import app.core.mapper.ObjectMapper
import app.mapper.AccessTokenMapper
import app.mapper.LoginRequestMapper
import app.mapper.ProfileRepositoryLegacy
import app.mapper.UpdateProfileRequestMapper
import com.obvador.app.platform.data.network.api.account.apis.AccountApi
import com.obvador.app.platform.data.network.api.account.models.NetworkProfile
import io.reactivex.Single
import javax.inject.Inject

/** [AccountRepository] implementation using [AccountApi].
 *
 */
class AccountRepositoryImpl @Inject constructor(
    private val accountApi: AccountApi,
    private val domainToNetworkCreateProfileRequestMapper: @JvmSuppressWildcards ProfileRepositoryLegacy,
    private val updateProfileRequestNetworkMapper: @JvmSuppressWildcards UpdateProfileRequestMapper,
    private val profileNetworkMapper: @JvmSuppressWildcards ObjectMapper<LoginResponse, NetworkProfile>,
    private val domainToNetworkLoginRequestMapper: @JvmSuppressWildcards LoginRequestMapper,
    private val networkToDomainAccessTokenMapper: @JvmSuppressWildcards AccessTokenMapper

) : AccountRepository {
    /**
     * appId and poqUserId are passed through unchanged, and the method adds no scheduler, so the
     * caller's subscribeOn decides the thread.
     */
    override fun login(appId: Int, poqUserId: String, loginRequest: LoginRequest): Single<LoginResponse> {
        return accountApi.postLogin(appId, poqUserId, domainToNetworkLoginRequestMapper.map(loginRequest)).map { profileNetworkMapper.map(it) }
    }

    override fun updateProfile(appId: Int, poqUserId: String, updateProfileRequest: UpdateProfileRequest): Single<LoginResponse> {
        return accountApi.postUpdate(appId, poqUserId, updateProfileRequestNetworkMapper.map(updateProfileRequest)).map { profileNetworkMapper.map(it) }
    }

    override fun createProfile(appId: Int, poqUserId: String, createProfileRequest: CreateProfileRequest): Single<LoginResponse> {
        return accountApi.postRegister(appId, poqUserId, domainToNetworkCreateProfileRequestMapper.map(createProfileRequest)).map { profileNetworkMapper.map(it) }
    }

    override fun getDetails(appId: Int, poqUserId: String): Single<LoginResponse> {
        // Unlike the other calls, this one sends nothing but the two ids.
        return accountApi.getDetails(appId, poqUserId).map { profileNetworkMapper.map(it) }
    }
}
