/*
 * Assembles the filter dispatch mapper from four per-type mappers resolved from the calling scope:
 * price, toggle, multi-selection and custom. These are the types that SearchFactory,
 * PriceRangeFactory, SortFactory and BrandFactory return.
 */
package app.di10

import app.feature.cart.DomainToUiCustomFilterMapper
import app.feature.cart.DomainToUiFilterDispatchMapper
import app.feature.cart.DomainToUiFilterMapper
import app.feature.cart.DomainToUiMultiSelectionMapper
import app.feature.cart.DomainToUiPriceMapper
import app.feature.cart.DomainToUiToggleMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FilterControllerFactory : Function2<Scope, ParametersHolder, DomainToUiFilterMapper> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DomainToUiFilterMapper {
        // The arguments are positional, so their order must match the dispatch mapper's
        // constructor. If any one of the four mappers is unbound, this whole resolution fails.
        return DomainToUiFilterDispatchMapper(
            scope.get<DomainToUiPriceMapper>(),
            scope.get<DomainToUiToggleMapper>(),
            scope.get<DomainToUiMultiSelectionMapper>(),
            scope.get<DomainToUiCustomFilterMapper>()
        )
    }
}
