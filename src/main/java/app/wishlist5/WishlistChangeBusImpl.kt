/*
 * Relays each emitChange to current subscribers through a PublishSubject, so subscribers that join
 * later get no earlier changes.
 */
package app.wishlist5

import app.wishlist.models.WishlistChange
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

internal class WishlistChangeBusImpl : WishlistChangeBus {

    private val wishlistChanges: PublishSubject<WishlistChange> = PublishSubject.create()

    /**
     * hide() keeps subscribers from casting the stream back to the subject and emitting into it.
     */
    override fun invoke(): Observable<WishlistChange> = wishlistChanges.hide()

    override fun emitChange(wishlistChange: WishlistChange) {
        wishlistChanges.onNext(wishlistChange)
    }
}
