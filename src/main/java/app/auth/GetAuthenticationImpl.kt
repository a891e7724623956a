package app.auth

import app.country3.CountryConfigSource
import app.user.GetUser

/**
 * Pairs the current country config with the current user (the default guest when none is stored).
 */
class GetAuthenticationImpl(
    private val getCurrentCountryConfig: CountryConfigSource,
    private val getUser: GetUser,
) : GetAuthentication {

    override fun invoke(): Authentication = Authentication(getCurrentCountryConfig()!!, getUser())
}
