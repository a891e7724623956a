package app.wishlist.domain

import app.result2.Result
import app.result2.WishlistError
import app.wishlist.model.WishlistItem
import io.reactivex.Single as s_2

interface ObserveWishlistItems {
    /**
     * Returns an s_2 of Result holding the item list or a WishlistError.
     */
    operator fun invoke(): s_2<Result<List<WishlistItem>, WishlistError>>
}
