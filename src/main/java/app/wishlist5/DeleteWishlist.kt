/*
 * Declares deleting a wishlist described by a WishlistDomainMapped request, with the outcome as a
 * Result.
 */
package app.wishlist5

import app.result2.Result
import app.result2.WishlistError
import app.wishlist.domain.WishlistDomainMapped
import io.reactivex.Single

internal interface DeleteWishlist {

    operator fun invoke(deleteWishlistRequest: WishlistDomainMapped): Single<Result<Unit, WishlistError>>
}
