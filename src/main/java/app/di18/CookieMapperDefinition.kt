/*
 * Supplies a new CookieMapper as the ObjectMapper between Cookie and NetworkCookie, without taking
 * anything from the scope.
 */
package app.di18

import app.cookie.Cookie
import app.cookie.CookieMapper
import app.core.mapper.ObjectMapper
import com.obvador.app.platform.data.network.api.models.NetworkCookie
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Resolve cookie mapper.
internal object CookieMapperDefinition : Function2<Scope, ParametersHolder, ObjectMapper<Cookie, NetworkCookie>> {

    override fun invoke(p1: Scope, p2: ParametersHolder): ObjectMapper<Cookie, NetworkCookie> {
        return CookieMapper()
    }

}
