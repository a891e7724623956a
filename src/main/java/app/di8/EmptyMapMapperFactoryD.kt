package app.di8

import app.core.mapper.EmptyMapMapper
import app.core.mapper.ObjectMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides an [EmptyMapMapper] as a mapper between [Map]`<`[String]`,`[Any]`>` and [Any].
 */
internal val EmptyMapMapperFactoryD: (Scope, ParametersHolder) -> ObjectMapper<Map<String, Any>, Any> =
    { _: Scope, _: ParametersHolder ->
        EmptyMapMapper()
    }
