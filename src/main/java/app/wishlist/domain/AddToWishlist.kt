package app.wishlist.domain

import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

interface AddToWishlist {

    /**
     * Returns a Single of Result: Unit on success, otherwise a WishlistError.
     */
    fun add(
        productId: String,
        listingId: String,
    ): Single<Result<Unit, WishlistError>>
}
