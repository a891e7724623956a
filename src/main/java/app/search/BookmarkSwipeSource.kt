/*
 * Takes a CymeTiaBookmark and answers with a Result of Unit or WishlistError;
 * BookmarkSwipeSourceImpl saves it through CymeTiaRepository.
 */
package app.search

import app.bookmark.CymeTiaBookmark
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

interface BookmarkSwipeSource {

    fun search(cymeTiaBookmark: CymeTiaBookmark): Single<Result<Unit, WishlistError>>
}
