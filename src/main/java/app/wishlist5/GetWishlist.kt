package app.wishlist5

import app.wishlist.models.WishlistDomain
import app.wishlist.domain.WishlistDomainItem
import io.reactivex.Observable as l_2

internal interface GetWishlist {

    /**
     * Read-only: nothing in this path emits on WishlistChangeBus.
     */
    fun get(getWishlistRequest: WishlistDomainItem): l_2<WishlistDomain>
}
