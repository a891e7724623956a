/*
 * Declares a stream of lists of wishlisted item ids.
 */
package app.wishlist5

import app.wishlist.models.WishlistItemIds
import io.reactivex.Observable

interface ObserveWishlistedItemIds {

    operator fun invoke(): Observable<List<WishlistItemIds>>
}
