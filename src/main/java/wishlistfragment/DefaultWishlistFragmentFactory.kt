package wishlistfragment

import app.ui.wishlist.BaseWishlistFragment
import app.ui.wishlist.WishlistFragment

/**
 * The platform's wishlist screen: the legacy [WishlistFragment].
 */
class DefaultWishlistFragmentFactory : WishlistFragmentFactory {

    override fun create(): BaseWishlistFragment = WishlistFragment()
}
