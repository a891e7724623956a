/*
 * Declares a query that streams a Boolean for a listing id.
 */
package app.wishlist.domain

import io.reactivex.Observable

interface IsInWishlist {

    fun isInWishlist(listingId: String): Observable<Boolean>
}
