/*
 * Supplies the price filter mapper as a dependency-free definition that returns a new
 * DomainToUiPriceMapperImpl on every call.
 */
package app.di10

import app.feature.cart.DomainToUiPriceMapper
import app.feature.cart.DomainToUiPriceMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SearchFactory : Function2<Scope, ParametersHolder, DomainToUiPriceMapper> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DomainToUiPriceMapper {
        return DomainToUiPriceMapperImpl()
    }
}
