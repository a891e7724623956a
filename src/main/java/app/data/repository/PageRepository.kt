/*
 * Declares loading a page's content cards, either plainly or with refresh parameters.
 */
package app.data.repository

import content.ContentCard
import io.reactivex.Single

interface PageRepository {
    fun getPageWithRefresh(pageId: Int): Single<List<ContentCard>>
    fun getPage(pageId: Int): Single<List<ContentCard>>
}
