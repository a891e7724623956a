/*
 * Contract for fetching one page's cards as a RepositoryResult stream.
 */
package page.sources

import content.ContentCard
import io.reactivex.Observable

interface PageListSource {

    fun getPageList(pageId: Int): Observable<app.models.RepositoryResult<List<ContentCard>>>
}
