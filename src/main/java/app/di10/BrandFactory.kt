/*
 * Supplies the custom-filter mapper as a Koin definition. It ignores both the scope and the
 * parameters, and it creates a new DomainToUiCustomFilterMapperImpl on every call.
 */
package app.di10

import app.feature.cart.DomainToUiCustomFilterMapper
import app.feature.cart.DomainToUiCustomFilterMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BrandFactory : Function2<Scope, ParametersHolder, DomainToUiCustomFilterMapper> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DomainToUiCustomFilterMapper {
        return DomainToUiCustomFilterMapperImpl()
    }
}
