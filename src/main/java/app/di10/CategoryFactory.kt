/*
 * Supplies the item-count header mapper as a Koin definition. No dependencies or parameters are
 * used, and each call returns a new DefaultNumberOfItemsHeaderMapper.
 */
package app.di10

import app.feature.product.DefaultNumberOfItemsHeaderMapper
import app.feature.product.NumberOfItemsHeaderMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CategoryFactory : Function2<Scope, ParametersHolder, NumberOfItemsHeaderMapper> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): NumberOfItemsHeaderMapper {
        return DefaultNumberOfItemsHeaderMapper()
    }
}
