/*
 * Supplies the multi-selection filter mapper. It wraps the item mapper resolved from the calling
 * scope, which is the type ResultsFactory returns, so that binding must exist first.
 */
package app.di10

import app.feature.cart.DomainToUiFilterItemMapper
import app.feature.cart.DomainToUiMultiSelectionMapper
import app.feature.cart.DomainToUiMultiSelectionMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SortFactory : Function2<Scope, ParametersHolder, DomainToUiMultiSelectionMapper> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DomainToUiMultiSelectionMapper {
        return DomainToUiMultiSelectionMapperImpl(scope.get(DomainToUiFilterItemMapper::class, null, null))
    }
}
