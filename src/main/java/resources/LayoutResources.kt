package resources

/**
 * Layouts the legacy wishlist tab inflates.
 */
object LayoutResources {
    /** The wishlist tab fragment's layout: the wishlist view alone. */
    @JvmField
    val fragmentWishlist: Int = R.layout.fragment_wishlist_tab

    /** A saved product's row and the list's header (the count with clear all). */
    @JvmField
    val wishlistItem: Int = R.layout.wishlist_item_row

    @JvmField
    val wishlistClearAll: Int = R.layout.wishlist_clear_all

    /** WishListActivity's layout: its toolbar over the wishlist fragment's container. */
    @JvmField
    val wishlist: Int = R.layout.activity_wish_list
}
