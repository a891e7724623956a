/*
 * Loads a page's cards and, on success, replaces the list with the children of its first card.
 */
package page.sources

import api.BannerApi2
import content.ContentCard
import javax.inject.Inject
import io.reactivex.Observable

class PageListSourceImpl @Inject constructor(
    private val pageRepository: BannerApi2
) : PageListSource {

    override fun getPageList(pageId: Int) = pageRepository.getPages(pageId)
        .flatMap(::processRepositoryResult)

    /**
     * Observable.just means flatMap emits exactly one result for each upstream result.
     */
    private fun processRepositoryResult(repositoryModel: app.models.RepositoryResult<List<ContentCard>>) =
        repositoryModel
            .toPagesResult()
            .run { Observable.just(this) }

    /**
     * An empty list is returned as it is; for [A, B] only A's children are kept and B is dropped.
     */
    private fun List<ContentCard>.unwrapFirstPageItems() =
        if (isEmpty()) this else first().children

    private fun app.models.RepositoryResult<List<ContentCard>>.toPagesResult() =
        if (isSuccess) {
            data
                .unwrapFirstPageItems()
                .run { app.models.RepositoryResult.success(this) }
        } else {
            // Failed results are passed on unchanged.
            this
        }
}
