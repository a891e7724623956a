/*
 * Declares a stream of WishlistDomain values for a WishlistDomainItem request.
 */
package app.wishlist5

import app.wishlist.models.WishlistDomain
import app.wishlist.domain.WishlistDomainItem
import io.reactivex.Observable

internal interface GetWishlist {

    fun get(getWishlistRequest: WishlistDomainItem): Observable<WishlistDomain>
}
