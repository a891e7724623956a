/*
 * Supplies the filter list mapper. It wraps the single-filter mapper resolved from the calling
 * scope, which is the dispatch mapper that FilterControllerFactory builds.
 */
package app.di10

import app.feature.cart.DomainToUiFilterListMapper
import app.feature.cart.DomainToUiFilterListMapperImpl
import app.feature.cart.DomainToUiFilterMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FilterSummaryFactory : Function2<Scope, ParametersHolder, DomainToUiFilterListMapper> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DomainToUiFilterListMapper {
        return DomainToUiFilterListMapperImpl(scope.get(DomainToUiFilterMapper::class, null, null))
    }
}
