/*
 * Supplies the toggle filter mapper. Each call returns a new DomainToUiToggleMapperImpl, and the
 * scope and parameters are ignored.
 */
package app.di10

import app.feature.cart.DomainToUiToggleMapper
import app.feature.cart.DomainToUiToggleMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PriceRangeFactory : Function2<Scope, ParametersHolder, DomainToUiToggleMapper> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DomainToUiToggleMapper {
        return DomainToUiToggleMapperImpl()
    }
}
