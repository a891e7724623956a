/*
 * Hosts the wishlist tab: on creation it binds the inflated WishlistView and ties it to the view
 * lifecycle, and it releases that view when the tab is reselected.
 */
package com.obvador.platform.view.wishlistv3.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import wishlist.R

open class PoqWishlistFragment : WishlistBaseFragment() {

    private var wishlistView: WishlistView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_wishlist, container, false)

        // If the layout has no wishlist_view, the field stays null, so no observer is added and
        // reselection does nothing.
        wishlistView = (view.findViewById(R.id.wishlist_view) as WishlistView?)?.apply {
            viewLifecycleOwner.lifecycle.addObserver(this)
            bind()
        }

        return view
    }

    override fun onTabReselected() {
        wishlistView?.release()
    }
}
