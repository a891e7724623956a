/*
 * Supplies the string-to-string mapper as a new IdentityStringMapper on each invoke, without any
 * lookups in the scope.
 */
package app.di.productlist

import app.core.mapper.ObjectMapper
import app.mapper3.IdentityStringMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductListSearchMapperFactory : Function2<Scope, ParametersHolder, ObjectMapper<String, String>> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ObjectMapper<String, String> {
        return IdentityStringMapper()
    }

}
