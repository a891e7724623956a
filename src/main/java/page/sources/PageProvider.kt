/*
 * Contract for fetching a single page as a one-card RepositoryResult stream, with a refresh flag.
 */
package page.sources

import content.ContentCard
import io.reactivex.Observable

interface PageProvider {

    fun getPage(pageId: Int, refresh: Boolean): Observable<app.models.RepositoryResult<ContentCard>>

}
