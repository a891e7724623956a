/*
 * Inflates the view_poq_wishlist binding for the given view on every invocation of this function
 * object.
 */
package com.obvador.platform.view.wishlistv3.ui

import androidx.databinding.ViewDataBinding
import app.image.inflateBinding
import wishlist.R

internal class BindingLazy(
    private val view: PoqWishlistView
) : (() -> ViewDataBinding) {

    override fun invoke() = view.inflateBinding(R.layout.view_poq_wishlist)
}
