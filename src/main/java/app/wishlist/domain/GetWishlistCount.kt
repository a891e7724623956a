/*
 * Declares a callable that returns an Observable stream of integers.
 */
package app.wishlist.domain

import io.reactivex.Observable

interface GetWishlistCount {
    operator fun invoke(): Observable<Int>
}
