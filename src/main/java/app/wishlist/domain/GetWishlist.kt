package app.wishlist.domain

import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single as s_2

interface GetWishlist {

    /**
     * Returns an s_2 of Result: Unit on success, otherwise a WishlistError.
     */
    operator fun invoke(): s_2<Result<Unit, WishlistError>>
}
