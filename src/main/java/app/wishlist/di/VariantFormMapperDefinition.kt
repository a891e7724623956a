/*
 * Koin definition building a MappedPreselectedFormSource around the mapper bound under the
 * "MapOfMapperVariantFormName" qualifier, so that binding must be registered.
 */
package app.wishlist.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import wishlist.mapper.MappedPreselectedFormSource
import wishlist.mapper.PreselectedFormSource

internal val VariantFormMapperDefinition: Scope.(ParametersHolder) -> PreselectedFormSource = {
    MappedPreselectedFormSource(
        get(qualifier = named("MapOfMapperVariantFormName"))
    )
}
