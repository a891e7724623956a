/*
 * Contract for fetching the first page's card list as a RepositoryResult stream.
 */
package page.sources

import content.ContentCard
import io.reactivex.Observable

interface FirstPageListSource {

    fun getFirstPageList(): Observable<app.models.RepositoryResult<List<ContentCard>>>
}
