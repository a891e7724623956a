package app.wishlist.bookmark

import app.bookmark.CymeTiaBookmark
import io.reactivex.Completable as b_2
import io.reactivex.Single

interface BookmarkStore {

    /**
     * Both arguments together select the count; one count per pair.
     */
    fun loadCount(appIdentifier: String, searchTypeId: String): Single<Int>

    fun saveBookmark(bookmark: CymeTiaBookmark): b_2
}
