package api

import app.models.RepositoryResult
import content.ContentCard
import reactive.Observable

/**
 * Both calls take a page id and emit ContentCard lists.
 */
interface BannerApi2 {
    fun getBanners(pageId: Int): Observable<RepositoryResult<List<ContentCard>>>
    fun getBannerDetails(pageId: Int): Observable<RepositoryResult<List<ContentCard>>>
}
