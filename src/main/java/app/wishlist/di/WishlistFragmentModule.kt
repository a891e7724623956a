package app.wishlist.di

import androidx.appcompat.app.AppCompatActivity
import app.navigation.SharedElementNavigator
import app.navigation5.AppNavigator
import app.navigation5.WishlistRouter
import app.wishlist.factory.WishlistFragmentFactoryImpl
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import presentation.WishlistPresentationDependencyProvider
import sizeselector.SizeSelector
import sizeselector.SizeSelectorFactory

/**
 * The legacy wishlist fragment's graph (its Dagger module, over the Koin container): the screen's
 * dependency provider and the navigator its products open with.
 */
class WishlistFragmentModule : KoinComponent {

    /** A size selector for the hosting activity, from the container's factory. */
    fun provideSizeSelector(activity: AppCompatActivity): SizeSelector =
        get<SizeSelectorFactory>().create(activity)

    fun provideWishlistPresenter(
        sizeSelector: SizeSelector,
        activity: AppCompatActivity,
    ): WishlistPresentationDependencyProvider = WishlistFragmentFactoryImpl(sizeSelector, activity)

    fun provideWishlistRouter(navigator: AppNavigator): SharedElementNavigator = WishlistRouter(navigator)
}
