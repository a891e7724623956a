package domain

import authheaders.AuthenticationHeadersFactory

/**
 * The headers that authenticate a request made under [config].
 */
class AuthService(private val config: AuthConfig, private val headersFactory: AuthenticationHeadersFactory) {

    fun headers(): Map<String, String> =
        headersFactory.create(config.countryId, config.countryCode, config.userId, config.user)
}
