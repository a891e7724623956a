package app.wishlist.bookmark

import ud0.b_2
import ud0.s_2

interface BookmarkStore {

    /**
     * Both arguments together select the count; one count per pair.
     */
    fun loadCount(appIdentifier: String, searchTypeId: String): s_2<Int>

    fun saveBookmark(bookmark: CymeTiaBookmark): b_2
}
