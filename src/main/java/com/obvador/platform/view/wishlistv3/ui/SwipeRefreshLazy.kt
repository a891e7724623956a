/*
 * Finds the swipe_refresh_layout child of the view when invoked; if it is absent, the !! throws
 * NullPointerException.
 */
package com.obvador.platform.view.wishlistv3.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import wishlist.R

internal class SwipeRefreshLazy(private val view: PoqWishlistView) : (() -> SwipeRefreshLayout) {

    override fun invoke() = view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!
}
