package app.wishlist5

import app.wishlist.models.WishlistChange
import ud0.l_2
import ue0.b_2

internal class WishlistChangeBusImpl : WishlistChangeBus {

    /**
     * Changes reach only observers of this same instance, so all use cases must share one
     * instance.
     */
    private val wishlistChanges: b_2<WishlistChange> = b_2.C0()

    override fun invoke(): l_2<WishlistChange> = wishlistChanges.X()

    override fun emitChange(wishlistChange: WishlistChange) {
        wishlistChanges.e(wishlistChange)
    }
}
