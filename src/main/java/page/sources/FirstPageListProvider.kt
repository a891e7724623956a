/*
 * Gives the first page's card list by asking BannerApi2 for page 0 and passing its stream on
 * unchanged.
 */
package page.sources

import api.BannerApi2
import content.ContentCard
import javax.inject.Inject
import io.reactivex.Observable

class FirstPageListProvider @Inject constructor(
    private val pageRepository: BannerApi2
) : FirstPageListSource {

    override fun getFirstPageList(): Observable<app.models.RepositoryResult<List<ContentCard>>> = pageRepository.getPages(0)
}
