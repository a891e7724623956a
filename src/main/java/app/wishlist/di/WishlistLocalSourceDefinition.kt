/*
 * Koin definition binding the item-ID local storage interface to its implementation, resolving the
 * app product repository by type.
 */
package app.wishlist.di

import wishlist.local.WishlistItemIdsLocalStorage as WishlistLocalSource
import wishlist.local.WishlistItemIdsLocalStorageImpl as WishlistLocalSourceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val WishlistLocalSourceDefinition: Scope.(ParametersHolder) -> WishlistLocalSource = {
    WishlistLocalSourceImpl(
        appProductRepository = get()
    )
}
