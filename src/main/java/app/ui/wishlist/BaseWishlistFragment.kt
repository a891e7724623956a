/*
 * Shared tab-fragment base that the wishlist fragment extends.
 */
package app.ui.wishlist

import app.home.TabFragment

abstract class BaseWishlistFragment : TabFragment()
