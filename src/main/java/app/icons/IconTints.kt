package app.icons

import app.R

/**
 * Colour ids that tint the add-to-wishlist icon drawables of [IconDrawables].
 */
object IconTints {
    val primary: Int = R.color.wishlist_icon_wishlisted
    val secondary: Int = R.color.wishlist_icon_not_wishlisted
}
