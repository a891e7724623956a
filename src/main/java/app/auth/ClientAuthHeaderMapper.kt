package app.auth

import app.core.mapper.ObjectMapper

/**
 * Turns the [ClientAuth] entries into (header name, header value) pairs.
 */
class ClientAuthHeaderMapper : ObjectMapper<List<Pair<String, String>>, List<ClientAuth>> {
    override fun map(origin: List<ClientAuth>): List<Pair<String, String>> = origin.map { it.name to it.value }
}
