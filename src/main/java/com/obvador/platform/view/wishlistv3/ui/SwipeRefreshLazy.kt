package com.obvador.platform.view.wishlistv3.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout as c_2
import wishlist.R

internal class SwipeRefreshLazy(private val view: PoqWishlistView) : (() -> c_2) {

    /**
     * Looks up swipe_refresh_layout on each call and yields null before inflation.
     */
    override fun invoke() = view.findViewById<c_2>(R.id.swipe_refresh_layout)!!
}
