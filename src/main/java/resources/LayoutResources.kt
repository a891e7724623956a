package resources

/**
 * Layouts the legacy wishlist tab inflates.
 */
object LayoutResources {
    /** The wishlist tab fragment's layout: the wishlist view alone. */
    @JvmField
    val fragmentWishlist: Int = R.layout.fragment_wishlist_tab
}
