/*
 * Contract for reading a count by app identifier and search type, and for saving bookmarks, as Rx
 * types.
 */
package app.wishlist.bookmark

import app.bookmark.CymeTiaBookmark
import io.reactivex.Completable
import io.reactivex.Single

interface BookmarkStore {

    fun loadCount(appIdentifier: String, searchTypeId: String): Single<Int>

    fun saveBookmark(bookmark: CymeTiaBookmark): Completable
}
