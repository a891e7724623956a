package app.network.auth

import app.core.mapper.ObjectMapper

/**
 * Maps an access token to the value of the Authorization header.
 */
class AuthorizationHeaderMapper : ObjectMapper<String, String> {
    override fun map(origin: String): String = "Bearer $origin"
}
