package app.wishlist5

import app.wishlist.models.WishlistDomain
import app.wishlist.models.WishlistDomainItem
import ud0.l_2

internal interface GetWishlist {

    /**
     * Read-only: nothing in this path emits on WishlistChangeBus.
     */
    fun get(getWishlistRequest: WishlistDomainItem): l_2<WishlistDomain>
}
