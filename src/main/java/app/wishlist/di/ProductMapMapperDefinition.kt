/*
 * Koin definition supplying a NullMapMapper as the product map mapper, ignoring passed parameters.
 */
package app.wishlist.di

import app.core.mapper.NullMapMapper
import app.core.mapper.ObjectMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ProductMapMapperDefinition: Scope.(ParametersHolder) -> ObjectMapper<Any?, Map<String, Any>> = {
    NullMapMapper()
}
