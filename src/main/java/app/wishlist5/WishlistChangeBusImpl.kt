package app.wishlist5

import app.wishlist.models.WishlistChange
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject as b_2

internal class WishlistChangeBusImpl : WishlistChangeBus {

    /**
     * Changes reach only observers of this same instance, so all use cases must share one
     * instance.
     */
    private val wishlistChanges: b_2<WishlistChange> = b_2.create()

    override fun invoke(): Observable<WishlistChange> = wishlistChanges.hide()

    override fun emitChange(wishlistChange: WishlistChange) {
        wishlistChanges.onNext(wishlistChange)
    }
}
