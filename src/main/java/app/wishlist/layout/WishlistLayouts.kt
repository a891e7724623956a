package app.wishlist.layout

import wishlist.R

/**
 * The wishlist (v3) list's row layouts: a saved product and the header counting them.
 */
object WishlistLayouts {
    val wishlistItemLayout: Int = R.layout.view_wishlist_item

    val numberOfItemsLayout: Int = R.layout.view_wishlist_number_of_items
}
