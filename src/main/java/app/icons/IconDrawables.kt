package app.icons

import app.R

/**
 * Drawable ids of the add-to-wishlist icon: [primary] when the product is in the wishlist,
 * [secondary] when it is not.
 */
object IconDrawables {
    val primary: Int = R.drawable.ic_wishlist_filled
    val secondary: Int = R.drawable.ic_wishlist_outline
}
