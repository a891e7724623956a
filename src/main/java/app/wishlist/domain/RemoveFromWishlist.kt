package app.wishlist.domain

import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

interface RemoveFromWishlist {

    /**
     * Returns a Single of Result: Unit on success, otherwise a WishlistError.
     */
    fun remove(
        platformProductId: String,
        clientProductId: String,
    ): Single<Result<Unit, WishlistError>>
}
