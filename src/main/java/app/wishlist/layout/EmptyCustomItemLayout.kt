package app.wishlist.layout

import wishlist.R

/**
 * The layout of a client's custom wishlist row when the client gives none: an empty row.
 */
object EmptyCustomItemLayout {
    val LAYOUT: Int = R.layout.view_wishlist_custom_item
}
