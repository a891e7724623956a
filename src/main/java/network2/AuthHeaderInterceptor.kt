/*
 * Builds a copy of the outgoing request with the app's standard headers. Content type, platform
 * and user agent are always set. Country, user and authentication headers are added when a country
 * is selected and loadConfig returns a user for it. The selected country supplies the version, app
 * id, currency and app identifier values, and it is also the input used to load the user. The
 * country block and Authorization header are added only when the original request carries no
 * headers, while the signature header is added whenever a user exists. The method returns the new
 * Request rather than proceeding with the chain.
 */
package network2

import api.CountryConfigStore
import app.country.CountryConfigRepository
import app.resources2.Base64Encoder
import app.security.RequestSigner
import app.user.User
import com.obvador.app.platform.domain.models.CountryConfig
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request

class AuthHeaderInterceptor @Inject constructor(
    private val userRepository: CountryConfigRepository,
    private val countryConfigRepository: CountryConfigStore,
    private val authenticatedSignatureHeader: RequestSigner,
    private val userAgent: String
    ) : ChainInterceptor {

    override fun intercept(chain: Interceptor.Chain): Request {
        val countryConfig: CountryConfig? = countryConfigRepository.getSelectedCountry()
        val newRequest = chain.request().newBuilder()

        // OkHttp's header() replaces any earlier value with the same name, so these override
        // whatever the caller set.
        newRequest.header("Content-Type", "Application/Json")
        newRequest.header("Platform", "Android")

        // If no country is selected or loadConfig returns null, only Content-Type, Platform and
        // User-Agent are set.
        if (countryConfig != null) userRepository.loadConfig(countryConfig)?.let { user ->
            if (chain.request().headers().size() == 0) {
                // These run only when the original request has zero headers. For example, a
                // request with a single preset header skips all six of these and the Authorization
                // header. The currency code is sent under two header names.
                newRequest.header("Version-Code", countryConfig.versionCode)
                newRequest.header("Poq-App-Id", countryConfig.appId.toString())
                newRequest.header("Poq-User-Id", user.userId)
                newRequest.header("Currency-Code", countryConfig.currencyCode)
                newRequest.header("Poq-Currency-Identifier", countryConfig.currencyCode)
                newRequest.header("Poq-App-Identifier", countryConfig.appIdentifier)

                addAuthHeaders(newRequest, user)
            }

            // The signature covers the original request body and the user id. It is set even when
            // the block above was skipped.
            newRequest.header(
                "Poq-Auth",
                authenticatedSignatureHeader.sign(
                    requestBody = chain.request().body(),
                    poqUserId = user.userId
                )
            )
        }
        // User-Agent is set on every request, whatever the country or user state.
        newRequest.header("User-Agent", userAgent)
        return newRequest.build()
    }

    private fun addHeader(newRequest: Request.Builder, header: String) {
        newRequest.header("Authorization", header)
    }

    /**
     * Chooses the Authorization value by user subtype. Anonymous sessions and default guests get
     * no Authorization header.
     */
    private fun addAuthHeaders(newRequest: Request.Builder, user: User) {
        when (user) {
            is User.Session.Bearer -> {
                val auth = String.format("Bearer %s", user.token)
                addHeader(newRequest, auth)
            }
            is User.Session.Anonymous -> {
                // empty case, do nothing
            }
            is User.Credentials.Bearer -> {
                val auth = String.format("Bearer %s", user.token)
                addHeader(newRequest, auth)
            }
            // The app's guest and member users carry their access token as a bearer token.
            is User.Guest.Authenticated -> addHeader(newRequest, String.format("Bearer %s", user.accessToken))
            is User.LoggedIn -> addHeader(newRequest, String.format("Bearer %s", user.accessToken))
            is User.Guest.Default -> {
                // no token yet, no Authorization header
            }
            is User.Credentials.Basic -> {
                // Username and password are joined with a colon before encoding; for example, user
                // a with password b encodes "a:b".
                val auth = Base64Encoder().encode(user.username + ":" + user.password)
                addHeader(newRequest, "Basic $auth")
            }
        }
    }
}
