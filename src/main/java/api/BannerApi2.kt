package api

import app.models.RepositoryResult
import content.ContentCard
import io.reactivex.Observable

/**
 * Both calls take a page id and emit ContentCard lists.
 */
interface BannerApi2 {
    fun getBanners(pageId: Int): Observable<RepositoryResult<List<ContentCard>>>
    fun getBannerDetails(pageId: Int): Observable<RepositoryResult<List<ContentCard>>>

    /**
     * The page's content without forcing a refresh: the same as [getBannerDetails].
     */
    fun getPages(pageId: Int): Observable<RepositoryResult<List<ContentCard>>> = getBannerDetails(pageId)
}
