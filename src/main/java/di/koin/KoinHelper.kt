/*
 * Builds a WishlistFeatureFactoryImpl from five values, each resolved through get(). @JvmStatic
 * lets Java callers use KoinHelper.create() directly.
 */
package di.koin

import app.di.koin.KoinComponentHolder
import koincomponent.get
import wishlist.di.WishlistFeatureFactory
import wishlist.di.WishlistFeatureFactoryImpl

object KoinHelper : KoinComponentHolder {

    @JvmStatic
    fun create(): WishlistFeatureFactory = WishlistFeatureFactoryImpl(
        get(),
        get(),
        get(),
        get(),
        get()
    )
}
