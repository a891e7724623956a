package app.search

import app.bookmark.CymeTiaBookmark
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single as s_2

interface BookmarkSwipeSource {

    /**
     * Submits one bookmark; success carries no value, and failures arrive as WishlistError.
     */
    fun search(cymeTiaBookmark: CymeTiaBookmark): s_2<Result<Unit, WishlistError>>
}
