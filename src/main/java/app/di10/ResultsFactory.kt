/*
 * Supplies the single filter item mapper. Each call returns a new DomainToUiFilterItemMapperImpl,
 * and the scope and parameters are ignored.
 */
package app.di10

import app.feature.cart.DomainToUiFilterItemMapper
import app.feature.cart.DomainToUiFilterItemMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ResultsFactory : Function2<Scope, ParametersHolder, DomainToUiFilterItemMapper> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DomainToUiFilterItemMapper {
        return DomainToUiFilterItemMapperImpl()
    }
}
