/*
 * Koin definition that binds PagingSourceProvider to a new WishlistPagingSourceFactory, with no
 * injected dependencies.
 */
package app.wishlist.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import wishlist.data.PagingSourceProvider
import wishlist.data.WishlistPagingSourceFactory

internal val ProductStatusDefinition: Scope.(ParametersHolder) -> PagingSourceProvider = {
    WishlistPagingSourceFactory()
}
