package app.di.productlist

import app.core.mapper.NullMapMapper
import app.core.mapper.ObjectMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Map values are non-null Any here, as in AnyMapToAnyMapperFactory (NullMapMapper's type).
 */
internal object AnyMapMapperFactory : Function2<Scope, ParametersHolder, ObjectMapper<Any?, Map<String, Any>>> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ObjectMapper<Any?, Map<String, Any>> {
        return NullMapMapper()
    }
}
