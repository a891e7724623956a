package wishlistfragment

import app.ui.wishlist.BaseWishlistFragment

/**
 * Builds the legacy wishlist screen, shown in the wishlist tab and in its own activity.
 */
interface WishlistFragmentFactory {

    fun create(): BaseWishlistFragment

    /**
     * The fragment for the wishlist tab: the same screen [create] builds.
     */
    fun getWishlistFragment(): BaseWishlistFragment = create()
}
