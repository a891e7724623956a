package app.search

import model.SwipeToLikeBookmark
import app.result2.Result
import app.result2.WishlistError
import ud0.s_2

interface BookmarkSwipeSource {

    /**
     * Submits one bookmark; success carries no value, and failures arrive as WishlistError.
     */
    fun search(cymeTiaBookmark: SwipeToLikeBookmark): s_2<Result<Unit, WishlistError>>
}
