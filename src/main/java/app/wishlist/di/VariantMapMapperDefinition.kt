/*
 * Koin definition supplying a NullMapMapper as the variant map mapper, ignoring passed parameters.
 */
package app.wishlist.di

import app.core.mapper.NullMapMapper
import app.core.mapper.ObjectMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val VariantMapMapperDefinition: Scope.(ParametersHolder) -> ObjectMapper<Any?, Map<String, Any>> = {
    NullMapMapper()
}
