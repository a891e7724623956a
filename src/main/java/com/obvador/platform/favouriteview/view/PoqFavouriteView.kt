package com.obvador.platform.favouriteview.view

import android.content.Context
import android.util.AttributeSet
import app.ui.image.KoinImageView
import bs.SnackBarPresenter
import favourites.FavouriteItem
import wishlist.ui.WishlistViewModelApi

/**
 * The favourite toggle shown where the wishlist button is not: a tap toggles the rendered item in
 * the wishlist view model handed over by [renderWith].
 */
open class PoqFavouriteView(context: Context, attrs: AttributeSet?) : KoinImageView(context, attrs) {

    private var item: FavouriteItem? = null
    private var wishlistViewModel: WishlistViewModelApi? = null

    init {
        setOnClickListener { if (item != null) wishlistViewModel?.toggleFavourite() }
    }

    override fun render(item: FavouriteItem?) {
        this.item = item
        contentDescription = item?.title
    }

    override fun renderWith(wishlistViewModel: WishlistViewModelApi?, snackBarPresenter: SnackBarPresenter?) {
        this.wishlistViewModel = wishlistViewModel
    }
}
