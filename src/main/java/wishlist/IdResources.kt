package wishlist

/**
 * Ids of the legacy wishlist screen (WishListActivity).
 */
object IdResources {
    /** The container WishListActivity puts the wishlist fragment in. */
    @JvmField
    val wishlistContainer: Int = R.id.wishlist_container
}
