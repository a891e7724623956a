package app.wishlist.di3

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.wishlist6.WishlistDatabaseProvider
import com.obvador.platform.component.wishlist.data.datasource.local.room.database.WishlistDatabase

/**
 * Object to instance a db to store the wishlist cache
 */
object WishlistDatabaseSingle : Function2<Scope, ParametersHolder, WishlistDatabase> {
    /**
     * Database creation is delegated to the registered WishlistDatabaseProvider, so Room setup and
     * migrations are configured there.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = scope.get<WishlistDatabaseProvider>().get()

}
