/*
 * Fetches a page's content cards from the page API service, turning each single into a
 * repository-result observable through the network executor.
 */
package app.repository

import api.BannerApi2
import app.data.repository.PageRepository
import app.models.RepositoryResult
import content.ContentCard
import javax.inject.Inject
import io.reactivex.Observable

class PageRepositoryImpl @Inject constructor(
    private val poqPageApiService: PageRepository,
    private val repositoryNetwork: RepositoryNetwork
) : BannerApi2 {

    /**
     * Uses the refreshing page call, while getBannerDetails uses the plain call for the same page
     * id.
     */
    override fun getBanners(pageId: Int): Observable<RepositoryResult<List<ContentCard>>> =
        repositoryNetwork.executeSingle(poqPageApiService.getPageWithRefresh(pageId))

    override fun getBannerDetails(pageId: Int): Observable<RepositoryResult<List<ContentCard>>> =
        repositoryNetwork.executeSingle(poqPageApiService.getPage(pageId))
}
