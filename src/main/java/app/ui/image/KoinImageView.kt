/*
 * Abstract image view that is also a KoinComponentHolder; subclasses draw a FavouriteItem and take
 * a wishlist view model and snack bar presenter, both of which may be null.
 */
package app.ui.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.di.koin.KoinComponentHolder
import favourites.FavouriteItem
import bs.SnackBarPresenter
import wishlist.ui.WishlistViewModelApi

abstract class KoinImageView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs), KoinComponentHolder {

    /**
     * Accepts null, although renderIfPresent only passes non-null items.
     */
    abstract fun render(item: FavouriteItem?)

    abstract fun renderWith(wishlistViewModel: WishlistViewModelApi?, snackBarPresenter: SnackBarPresenter?)
}
