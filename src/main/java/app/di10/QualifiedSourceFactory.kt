/*
 * Supplies the UI-to-domain filter list mapper, backed by an ObjectMapper chosen by name.
 */
package app.di10

import app.core.mapper.ObjectMapper
import app.feature.cart.UiToDomainFilterListMapper
import app.feature.cart.UiToDomainFilterListMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object QualifiedSourceFactory : Function2<Scope, ParametersHolder, UiToDomainFilterListMapper> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UiToDomainFilterListMapper {
        // The named qualifier selects which ObjectMapper binding is used. Resolution fails unless
        // one is registered under filterMapperName.
        val qualifier = named(filterMapperName)
        return UiToDomainFilterListMapperImpl(
            scope.get(ObjectMapper::class, qualifier, null)
        )
    }
}
