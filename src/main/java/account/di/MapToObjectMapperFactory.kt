/*
 * Koin factory that returns a new EmptyMapMapper cast, unchecked, to a mapper from string-keyed
 * maps to nullable values.
 */
package account.di

import app.core.mapper.EmptyMapMapper
import app.core.mapper.ObjectMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MapToObjectMapperFactory : Function2<Scope, ParametersHolder, ObjectMapper<Map<String, Any>, Any?>> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ObjectMapper<Map<String, Any>, Any?> {
    return EmptyMapMapper() as ObjectMapper<Map<String, Any>, Any?>
  }
}
