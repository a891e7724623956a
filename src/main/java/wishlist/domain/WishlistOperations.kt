/*
 * Declares the domain wishlist contract. observeWishlist returns the models' WishlistDomain,
 * imported here as WishlistDomainObservable. deleteWishlist reports its outcome as a Result with
 * WishlistError.
 */
package wishlist.domain

import app.auth.Authentication
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single
import app.wishlist.domain.WishlistDomainItem
import app.wishlist.domain.WishlistDomainMapped
import app.wishlist.models.WishlistDomain as WishlistDomainObservable

interface WishlistOperations {
    fun observeWishlist(
        authentication: Authentication,
        getWishlistRequest: WishlistDomainItem,
    ): WishlistDomainObservable

    fun deleteWishlist(authentication: Authentication, deleteWishlistRequest: WishlistDomainMapped): Single<Result<Unit, WishlistError>>
}
