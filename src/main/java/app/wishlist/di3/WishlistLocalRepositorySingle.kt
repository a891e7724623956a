package app.wishlist.di3

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.wishlist6.RoomWishlistDatabaseProvider
import app.wishlist6.WishlistDatabaseProvider

/**
 * Object to build the provider of the db instance for the wishlist cache
 */
object WishlistLocalRepositorySingle : Function2<Scope, ParametersHolder, WishlistDatabaseProvider> {
    /**
     * Needs the Android application and a MigrationProvider from this scope; resolution fails if
     * either is not registered.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = RoomWishlistDatabaseProvider(
        application = scope.androidApplication(),
        roomMigrations = scope.get()
    )
}
