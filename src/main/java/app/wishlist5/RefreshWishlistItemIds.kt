/*
 * Declares a parameterless call that reports its outcome as a Result.
 */
package app.wishlist5

import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

internal interface RefreshWishlistItemIds {

    operator fun invoke(): Single<Result<Unit, WishlistError>>
}
