package app.wishlist.domain

import app.result2.Result
import app.result2.WishlistError
import app.wishlist.model.WishlistItem
import io.reactivex.Single

interface ObserveWishlistItems {
    /**
     * Returns a Single of Result holding the item list or a WishlistError.
     */
    operator fun invoke(): Single<Result<List<WishlistItem>, WishlistError>>
}
