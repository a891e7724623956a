/*
 * Koin factory that returns a new NullMapMapper cast, unchecked, to a mapper from nullable values
 * to string-keyed maps. It does no scope lookups.
 */
package account.di

import app.core.mapper.NullMapMapper
import app.core.mapper.ObjectMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ObjectToMapMapperFactory : Function2<Scope, ParametersHolder, ObjectMapper<Any?, Map<String, Any>>> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ObjectMapper<Any?, Map<String, Any>> {
    return NullMapMapper() as ObjectMapper<Any?, Map<String, Any>>
  }
}
