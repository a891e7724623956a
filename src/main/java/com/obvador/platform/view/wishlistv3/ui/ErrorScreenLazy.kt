/*
 * Looks up the error_screen child of the view when invoked; if it is absent, the !! throws
 * NullPointerException.
 */
package com.obvador.platform.view.wishlistv3.ui

import com.obvador.core.ui.view.screen.ErrorScreen
import wishlist.R

internal class ErrorScreenLazy(private val view: PoqWishlistView) : (() -> ErrorScreen) {

    override fun invoke() = view.findViewById<ErrorScreen>(R.id.error_screen)!!
}
