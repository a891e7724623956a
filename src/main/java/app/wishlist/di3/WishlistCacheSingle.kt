package app.wishlist.di3

import app.di.function.Function2
import app.di.parameters.ParametersHolder
import app.di.scope.Scope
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
