package com.obvador.platform.favouriteview.view

import android.content.Context
import android.util.AttributeSet
import app.rewards.Product
import app.ui.image.FavouriteView
import bs.SnackBarPresenter
import favourites.FavouriteItem
import wishlist.di.WishlistFeatureFactory
import wishlist.ui.WishlistViewModelApi

/**
 * The favourite toggle shown where the wishlist button is not (the product detail): the heart of a
 * product card, over its own wishlist view model for the rendered item, which a tap adds or removes.
 */
open class PoqFavouriteView(context: Context, attrs: AttributeSet?) : FavouriteView(context, attrs) {

    private val wishlistViewModel: WishlistViewModelApi by lazy {
        koin.get<WishlistFeatureFactory>().createFeature().also { renderWith(it, koin.get<SnackBarPresenter>()) }
    }

    override fun render(item: FavouriteItem?) {
        super.render(item)
        item?.let { wishlistViewModel.setProduct(Product(name = it.title, sku = it.productId, externalId = it.listingId)) }
    }
}
