/*
 * Supplies the mapper for whole cookie lists as a CookieListMapper built on the single-cookie
 * mapper from the scope.
 */
package app.di18

import app.cookie.Cookie
import app.cookie.CookieListMapper
import app.core.mapper.ObjectMapper
import com.obvador.app.platform.data.network.api.models.NetworkCookie
import org.koin.core.qualifier.named
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Resolve cookie list mapper.
internal object CookieListMapperDefinition : Function2<Scope, ParametersHolder,
        ObjectMapper<List<Cookie>, List<NetworkCookie>>> {

    override fun invoke(p1: Scope, p2: ParametersHolder):
            ObjectMapper<List<Cookie>, List<NetworkCookie>> {

        // The qualifier is the literal string shown, not a constant. The single-cookie mapper must
        // be registered under exactly that text.
        val singleCookieMapper: ObjectMapper<Cookie, NetworkCookie> = p1.get(named(
            "networkToDomainCookieMapperName"))

        return CookieListMapper(
            cookieMapper = singleCookieMapper
        )
    }

}
