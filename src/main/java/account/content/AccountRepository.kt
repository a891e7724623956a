/*
 * Wraps the register, login, logout, token refresh, guest token, credentials-to-token migration
 * and cookie calls of one AccountSource. Every method first builds headers with the shared factory
 * from a country config, adding the user and its id for the authentication-based calls and the
 * migration call. Where a call needs a body, a domain-to-network mapper builds it, and except for
 * logout the reply is mapped back into a domain Result. The class keeps no state of its own
 * between calls.
 */
package account.content

import account.AccountSource
import app.account.mapper.CreateProfileRequestMapper
import app.account.mapper.NetworkToDomainAuthenticatedUserResultMapper
import app.account.mapper.NetworkToDomainAuthenticationResultMapper
import app.auth.Authentication
import app.bag.repository.UserRepository
import app.core.mapper.ObjectMapper
import app.result2.Result
import app.result2.WishlistError
import authheaders.AuthenticationHeadersFactory
import accountdomain.Credentials
import account.auth.LoginError as CredentialsError
import accountdata.Profile
import com.obvador.app.platform.data.network.api.models.NetworkCookie
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.component.account.data.datasource.network.model.NetworkCredentials
import com.obvador.platform.component.account.data.datasource.network.model.NetworkMigrateUser
import com.obvador.platform.component.account.data.datasource.network.model.NetworkRefreshTokenRequest
import app.cookie.Cookie
import io.reactivex.Single
import user.RefreshableUser as Refreshable
import app.user.User

/**
 * Request mappers turn domain input into network bodies and result mappers turn replies into
 * Results; one refresh-token result mapper serves all three token calls.
 */
internal class AccountRepository(
    private val accountApiService: AccountSource,
    private val authenticationHeadersFactory: AuthenticationHeadersFactory,
    private val domainToNetworkCreateProfileRequest: CreateProfileRequestMapper,
    private val networkToDomainAuthenticationMapper: NetworkToDomainAuthenticationResultMapper,
    private val domainToNetworkCredentialsMapper: ObjectMapper<NetworkCredentials, Credentials>,
    private val domainToNetworkRefreshTokenRequestMapper: ObjectMapper<NetworkRefreshTokenRequest, Refreshable>,
    private val networkToDomainRefreshTokenMapper: NetworkToDomainAuthenticatedUserResultMapper,
    private val domainToNetworkMigrateUserMapper: ObjectMapper<NetworkMigrateUser, User.Credentials.Basic>,
    private val networkToDomainCookieListMapper: ObjectMapper<Result<List<Cookie>, WishlistError>, Result<List<NetworkCookie>, WishlistError>>
) : UserRepository {

    /**
     * Sends a register request whose body is built from both credentials and profile, then maps
     * the reply together with the current user and the credentials into a User result.
     */
    override fun login(
        authentication: Authentication,
        credentials: Credentials,
        profile: Profile
    ): Single<Result<User, WishlistError>> {
        // The country id is passed as a string, along with the country code and the
        // authentication's user and its id; loginWithCredentials, refreshSession and fetchProfiles
        // build headers the same way.
        val headers: Map<String, String> =
            authenticationHeadersFactory.create(
                authentication.countryConfig.id.toString(),
                authentication.countryConfig.code,
                userId = authentication.user.userId,
                user = authentication.user
            )

        return accountApiService
            .register(headers, domainToNetworkCreateProfileRequest.toCreateProfileRequest(credentials, profile))
            .map { networkAuthenticationResult ->
                networkToDomainAuthenticationMapper
                    .mapResult(networkAuthenticationResult, authentication.user, credentials)
            }
    }

    /**
     * Uses the same reply mapper and arguments as the register call but sends only the mapped
     * credentials to login; its declared error type is the login error imported as
     * CredentialsError.
     */
    override fun loginWithCredentials(
        authentication: Authentication,
        credentials: Credentials
    ): Single<Result<User, CredentialsError>> {
        val headers: Map<String, String> =
            authenticationHeadersFactory.create(
                authentication.countryConfig.id.toString(),
                authentication.countryConfig.code,
                userId = authentication.user.userId,
                user = authentication.user
            )
        return accountApiService
            .login(headers, domainToNetworkCredentialsMapper.map(credentials))
            .map { networkAuthenticationResult ->
                networkToDomainAuthenticationMapper
                    .mapResult(networkAuthenticationResult, authentication.user, credentials)
            }
    }

    /**
     * Calls logout with the current user's headers and hands back the source's Unit result
     * untouched; no mapper takes part.
     */
    override fun refreshSession(authentication: Authentication): Single<Result<Unit, WishlistError>> {
        val headers: Map<String, String> =
            authenticationHeadersFactory.create(
                authentication.countryConfig.id.toString(),
                authentication.countryConfig.code,
                userId = authentication.user.userId,
                user = authentication.user
            )

        return accountApiService.logout(headers)
    }

    /**
     * Generic so the result keeps the caller's user subtype: T must be both a User and
     * refreshable, is mapped to the request body, and is passed again to the reply mapper.
     */
    override fun <T> updateUserProfile(countryConfig: CountryConfig, user: T): Single<Result<T, WishlistError>>
            where T : User, T : Refreshable {
        // Only the country id and code are given, so the user-related header arguments take the
        // factory's defaults; the user reaches the server through the body instead.
        val headers: Map<String, String> =
            authenticationHeadersFactory.create(
                countryConfig.id.toString(),
                countryConfig.code
            )
        val userBody: NetworkRefreshTokenRequest =
            domainToNetworkRefreshTokenRequestMapper.map(user)
        return accountApiService.refreshToken(headers, userBody)
            .map { networkAuthenticatedUser ->
                networkToDomainRefreshTokenMapper.mapAuthenticatedResult(networkAuthenticatedUser, user)
            }
    }

    /**
     * Asks for a guest token with country-only headers and no body, then maps the reply with the
     * given default guest into an authenticated guest.
     */
    override fun updateUserAddress(countryConfig: CountryConfig, user: User.Guest.Default): Single<Result<User.Guest.Authenticated, WishlistError>> {
        val headers: Map<String, String> =
            authenticationHeadersFactory.create(
                countryConfig.id.toString(),
                countryConfig.code
            )
        return accountApiService.createGuestToken(headers)
            .map { networkAuthenticatedUser ->
                networkToDomainRefreshTokenMapper.mapAuthenticatedResult(networkAuthenticatedUser, user)
            }
    }

    /**
     * Unlike the two token calls above, these headers carry the basic-credentials user and its id;
     * the same user is mapped into the migrate body, and the reply becomes a logged-in member.
     */
    override fun updateUser(countryConfig: CountryConfig, user: User.Credentials.Basic): Single<Result<User.LoggedIn.Member, WishlistError>> {
        val headers: Map<String, String> =
            authenticationHeadersFactory.create(
                countryConfig.id.toString(),
                countryConfig.code,
                userId = user.userId,
                user = user
            )
        return accountApiService.migrateCredentialsToTokenUser(headers, domainToNetworkMigrateUserMapper.map(user))
            .map { networkAuthenticatedUser ->
                networkToDomainRefreshTokenMapper.mapAuthenticatedResult(networkAuthenticatedUser, user)
            }
    }

    /**
     * Maps the whole network Result, success or error, to a domain cookie list Result.
     */
    override fun fetchProfiles(authentication: Authentication): Single<Result<List<Cookie>, WishlistError>> {
        val headers: Map<String, String> =
            authenticationHeadersFactory.create(
                authentication.countryConfig.id.toString(),
                authentication.countryConfig.code,
                userId = authentication.user.userId,
                user = authentication.user
            )

        return accountApiService
            .getCookies(headers)
            .map { networkCookies ->
                networkToDomainCookieListMapper.map(networkCookies)
            }
    }
}
