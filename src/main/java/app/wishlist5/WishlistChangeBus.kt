package app.wishlist5

import app.wishlist.models.WishlistChange
import io.reactivex.Observable as l_2

internal interface WishlistChangeBus {

    operator fun invoke(): l_2<WishlistChange>

    /**
     * With the default argument, observers cannot tell which product changed.
     */
    fun emitChange(
        wishlistChange: WishlistChange = WishlistChange(productId = null),
    )
}
