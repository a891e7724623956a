package app.wishlist.di3

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.wishlist.local.WishlistLocalStorage
import app.wishlist.local.WishlistLocalStorageImpl

/**
 * Object to build an instance to manage the wishlist cache storage
 */
object WishlistDaoSingle : Function2<Scope, ParametersHolder, WishlistLocalStorage> {
    /**
     * The storage is bound to the WishlistDatabase resolved from the scope; the parameters are not
     * used.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = WishlistLocalStorageImpl(
        database = scope.get()
    )

}
