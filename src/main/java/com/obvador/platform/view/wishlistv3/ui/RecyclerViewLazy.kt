/*
 * Finds the recycler_view child of the view when invoked, throwing NullPointerException if it is
 * absent.
 */
package com.obvador.platform.view.wishlistv3.ui

import androidx.recyclerview.widget.RecyclerView
import wishlist.R

internal class RecyclerViewLazy(private val view: PoqWishlistView) : (() -> RecyclerView) {

    override fun invoke() = view.findViewById<RecyclerView>(R.id.recycler_view)!!
}
