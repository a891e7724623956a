/*
 * Supplies a mapper over Result values that hold cookie lists with a WishlistError, made by
 * wrapping the cookie-list mapper in ResultMapper. The error type is WishlistError on both sides,
 * and only the list type changes.
 */
package app.di18

import app.cookie.Cookie
import app.core.mapper.ObjectMapper
import app.result2.Result
import app.result2.ResultMapper
import app.result2.WishlistError
import com.obvador.app.platform.data.network.api.models.NetworkCookie
import org.koin.core.qualifier.named
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Resolve cookie result mapper.
internal object CookieResultMapperDefinition : Function2<Scope, ParametersHolder,
        ObjectMapper<Result<List<Cookie>, WishlistError>,
                Result<List<NetworkCookie>, WishlistError>>> {

    override fun invoke(p1: Scope, p2: ParametersHolder):
            ObjectMapper<Result<List<Cookie>, WishlistError>,
                    Result<List<NetworkCookie>, WishlistError>> {

        // This is looked up by a literal string qualifier, so the list mapper must be registered
        // under that exact text. ResultMapper receives it as objectMapper.
        val listToName: ObjectMapper<List<Cookie>, List<NetworkCookie>> = p1.get(
            named("networkToDomainCookieMapperListName"))

        return ResultMapper(
            objectMapper = listToName
        )
    }

}
