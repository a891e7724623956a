package wishlist.domain

import app.auth.Authentication
import app.result2.Result
import app.result2.WishlistError
import ud0.s_2
import wishlist.domain.model.WishlistDomainItem
import wishlist.domain.model.WishlistDomainMapped
import wishlist.domain.model.WishlistDomainObservable

/**
 * Every call needs the caller's Authentication. Only deleteWishlist reports failures as
 * WishlistError.
 */
interface WishlistOperations {
    fun observeWishlist(
        authentication: Authentication,
        getWishlistRequest: WishlistDomainItem,
    ): WishlistDomainObservable

    fun deleteWishlist(authentication: Authentication, deleteWishlistRequest: WishlistDomainMapped): s_2<Result<Unit, WishlistError>>
}
