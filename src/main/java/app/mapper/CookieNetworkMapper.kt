package app.mapper

import app.cookie.Cookie
import app.core.mapper.ObjectMapper
import com.obvador.app.platform.data.network.api.models.NetworkCookie
import javax.inject.Inject

/**
 * Maps the legacy profile's cookies both ways: [map] from the network, [toNetwork] back. A missing
 * list is empty.
 */
class CookieNetworkMapper @Inject constructor(
    private val cookieMapper: ObjectMapper<Cookie, NetworkCookie>
) {
    fun map(cookies: List<NetworkCookie>?): List<Cookie> = cookies.orEmpty().map(cookieMapper::map)

    fun toNetwork(cookies: List<Cookie>): List<NetworkCookie> =
        cookies.map { NetworkCookie(it.name, it.value, it.domain, it.path) }
}
