/*
 * Supplies the AuthenticationHeadersFactory as an AuthenticationHeadersMapper. It wraps a mapper
 * between header pairs and ClientAuth lists, which it resolves from the scope by qualifier.
 */
package app.di18

import authheaders.AuthenticationHeadersFactory
import app.auth.AuthenticationHeadersMapper
import app.auth.ClientAuth
import app.core.mapper.ObjectMapper
import org.koin.core.qualifier.named
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Resolve authentication headers factory.
internal object CacheBackedDefinition : Function2<Scope, ParametersHolder, AuthenticationHeadersFactory> {

    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): AuthenticationHeadersFactory {

        // This lookup uses authorizationHeaderMapperName because Koin matches on the erased class.
        // A type-only lookup cannot tell apart ObjectMapper bindings that differ only in their
        // generic arguments.
        val mapAuth: ObjectMapper<List<Pair<String, String>>, List<ClientAuth>> =
            p1.get(named(
                authorizationHeaderMapperName
            ))

        return AuthenticationHeadersMapper(
            authMapper = mapAuth
        )
    }

}
