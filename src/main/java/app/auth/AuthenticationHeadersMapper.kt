package app.auth

import app.core.mapper.ObjectMapper
import app.resources2.Base64Encoder
import app.user.User
import authheaders.AuthenticationHeadersFactory
import user.RefreshableUser

/**
 * Builds the headers of the account, cart and content requests: the country, and when given the
 * Poq user id and the user's Authorization (a bearer token, or Basic for stored credentials).
 */
class AuthenticationHeadersMapper(
    private val authMapper: ObjectMapper<List<Pair<String, String>>, List<ClientAuth>>
) : AuthenticationHeadersFactory {

    override fun create(
        countryId: String,
        countryCode: String,
        userId: String?,
        user: User?
    ): Map<String, String> {
        val entries = mutableListOf(
            ClientAuth("Poq-Country-Id", countryId),
            ClientAuth("Poq-Country-Code", countryCode)
        )
        userId?.let { entries += ClientAuth("Poq-User-Id", it) }
        user?.let { authorization(it) }?.let { entries += ClientAuth("Authorization", it) }
        return authMapper.map(entries).toMap()
    }

    private fun authorization(user: User): String? = when (user) {
        is RefreshableUser -> "Bearer ${user.accessToken}"
        is User.Session.Bearer -> "Bearer ${user.token}"
        is User.Credentials.Bearer -> "Bearer ${user.token}"
        is User.Credentials.Basic -> "Basic " + Base64Encoder().encode(user.username + ":" + user.password)
        else -> null
    }
}
