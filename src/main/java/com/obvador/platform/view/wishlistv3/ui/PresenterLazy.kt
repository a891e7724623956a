/*
 * Builds the wishlist list adapter from the injected WishlistAdapterFactory on each call, passing
 * a reference to openProductDetail on the view's navigatorOf.
 */
package com.obvador.platform.view.wishlistv3.ui

import app.wishlist.ui.WishlistAdapterFactory
import org.koin.core.component.get
import wishlist.adapter.BaseWishlistAdapter
import wishlist.ui.WishlistItemUi

internal class PresenterLazy(private val view: PoqWishlistView): (() -> BaseWishlistAdapter<WishlistItemUi>) {

    override fun invoke() = view.get<WishlistAdapterFactory>()
            .createAdapter(view.navigatorOf::openProductDetail)
}
