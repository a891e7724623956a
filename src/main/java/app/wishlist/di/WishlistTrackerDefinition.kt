/*
 * Koin definition binding PreselectedFormListSource to its implementation, whose
 * getPreselectedForm dependency is resolved by type from the scope.
 */
package app.wishlist.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import wishlist.mapper.PreselectedFormListSource
import wishlist.mapper.PreselectedFormListSourceImpl

internal val WishlistTrackerDefinition: Scope.(ParametersHolder) -> PreselectedFormListSource = {
    PreselectedFormListSourceImpl(
        getPreselectedForm = get()
    )
}
