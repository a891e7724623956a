package app.cookie

import app.core.mapper.ObjectMapper
import com.obvador.app.platform.data.network.api.models.NetworkCookie

/**
 * Maps each backend cookie of the list with [cookieMapper].
 */
class CookieListMapper(
    private val cookieMapper: ObjectMapper<Cookie, NetworkCookie>
) : ObjectMapper<List<Cookie>, List<NetworkCookie>> {
    override fun map(origin: List<NetworkCookie>): List<Cookie> = origin.map(cookieMapper::map)
}
