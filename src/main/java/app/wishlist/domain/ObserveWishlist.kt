package app.wishlist.domain

import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

interface ObserveWishlist {

    /**
     * Returns a Single of Result: Unit on success, otherwise a WishlistError.
     */
    operator fun invoke(): Single<Result<Unit, WishlistError>>
}
