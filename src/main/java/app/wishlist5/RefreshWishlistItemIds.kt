package app.wishlist5

import app.result2.Result
import app.result2.WishlistError
import ud0.s_2

internal interface RefreshWishlistItemIds {

    /**
     * Takes no arguments. A failure comes back as a WishlistError inside Result.
     */
    operator fun invoke(): s_2<Result<Unit, WishlistError>>
}
