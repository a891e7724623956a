/*
 * Common tab fragment base for the wishlist fragments, adding no members of its own.
 */
package com.obvador.platform.view.wishlistv3.ui

import app.home.TabFragment

abstract class WishlistBaseFragment : TabFragment()
