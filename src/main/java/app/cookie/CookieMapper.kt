package app.cookie

import app.core.mapper.ObjectMapper
import com.obvador.app.platform.data.network.api.models.NetworkCookie

/**
 * Maps a backend cookie to the domain [Cookie]; a missing name or value becomes empty.
 */
class CookieMapper : ObjectMapper<Cookie, NetworkCookie> {
    override fun map(origin: NetworkCookie): Cookie = Cookie(
        name = origin.name.orEmpty(),
        value = origin.value.orEmpty(),
        domain = origin.domain,
        path = origin.path
    )
}
