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
        // The selected country supplies the values for the app-level headers.
        val countryConfig: CountryConfig = countryConfigRepository.selectedCountry
        val newRequest = chain.request().newBuilder()

        // These two headers are set on every request, even when loadConfig returns null.
        newRequest.a("Content-Type", "Application/Json")
        newRequest.a("Platform", "Android")

        // With a null result, no user headers and no signature are set.
        userRepository.loadConfig(countryConfig)?.let { user ->
            if (chain.request().headers.size == 0) {
                newRequest.a("Version-Code", countryConfig.versionCode)
                newRequest.a("Poq-App-Id", countryConfig.appId.toString())
                newRequest.a("Poq-User-Id", user.userId)
                newRequest.a("Currency-Code", countryConfig.currencyCode)
                newRequest.a("Poq-Currency-Identifier", countryConfig.currencyCode)
                newRequest.a("Poq-App-Identifier", countryConfig.appIdentifier)

                addAuthHeaders(newRequest, user)
            }

            // The signature is set for every non-null user, whether or not the request already had
            // headers.
            newRequest.a(
                "Poq-Auth",
                authenticatedSignatureHeader.sign(
                    bodyToString = chain.request().a(),
                    userId = user.userId
                )
            )
        }
        // User-Agent is always set last, whatever the user state.
        newRequest.a("User-Agent", userAgent)
        return newRequest.build()
    }

    private fun addHeader(newRequest: Request.Builder, header: String) {
        newRequest.a("Authorization", header)
    }

    private fun addAuthHeaders(newRequest: Request.Builder, user: User) {
        // An anonymous session gets no Authorization header.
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
            is User.Credentials.Basic -> {
                // Username and password are joined with a colon before encoding, e.g. "u" and "p"
                // become "u:p".
                val auth = Base64Encoder().encode(user.username + ":" + user.password)
                addHeader(newRequest, "Basic $auth")
            }
        }
    }
}
