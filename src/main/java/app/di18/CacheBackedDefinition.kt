package app.di18

import app.auth.AuthenticationHeadersFactory
import app.auth.AuthenticationHeadersMapper
import app.core.mapper.ObjectMapper
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Resolve authentication headers factory.
internal object CacheBackedDefinition : Function2<Scope, sj0.a_2, AuthenticationHeadersFactory> {

    override fun invoke(
        p1: Scope,
        p2: sj0.a_2
    ): AuthenticationHeadersFactory {

        // Maps a list of string pairs to ClientAuth entries; it is fetched under
        // getAuthorizationHeaderMapperName(), and Koin throws if it is absent.
        val mapAuth: ObjectMapper<List<Pair<String, String>>, List<ClientAuth>> =
            p1.get(named(
                getAuthorizationHeaderMapperName()
            ))

        return AuthenticationHeadersMapper(
            authMapper = mapAuth
        )
    }

}
