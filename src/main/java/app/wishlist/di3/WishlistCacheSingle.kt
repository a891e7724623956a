package app.wishlist.di3

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.wishlist.db.MigrationProvider
import app.wishlist.db.WishlistMigrations

/**
 * Object to provide the migrations of the wishlist cache
 */
object WishlistCacheSingle : Function2<Scope, ParametersHolder, MigrationProvider> {
    /**
     * Parameters are ignored; every call returns a new WishlistMigrations instance.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = WishlistMigrations()

}
