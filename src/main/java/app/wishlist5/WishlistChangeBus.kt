/*
 * Declares a shared change stream; emitChange with no argument sends a change whose productId is
 * null.
 */
package app.wishlist5

import app.wishlist.models.WishlistChange
import io.reactivex.Observable

internal interface WishlistChangeBus {

    operator fun invoke(): Observable<WishlistChange>

    fun emitChange(
        wishlistChange: WishlistChange = WishlistChange(productId = null),
    )
}
