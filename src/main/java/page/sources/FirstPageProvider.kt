/*
 * Fetches a page of cards and reduces it to its first card, wrapped in a RepositoryResult.
 */
package page.sources

import api.BannerApi2
import content.ContentCard
import javax.inject.Inject
import io.reactivex.Observable

class FirstPageProvider @Inject constructor(
    private val pageRepository: BannerApi2
) : PageProvider {

    override fun getPage(pageId: Int, refresh: Boolean): Observable<app.models.RepositoryResult<ContentCard>> {
        // refresh picks getBanners instead of getPages; both streams go through the same
        // first-card mapping.
        val model = if (refresh)
            pageRepository.getBanners(pageId = pageId)
        else
            pageRepository.getPages(pageId)

        return model.mapToFirstItem()
    }

    private fun Observable<app.models.RepositoryResult<List<ContentCard>>>.mapToFirstItem(): Observable<app.models.RepositoryResult<ContentCard>> = map { repositoryModel ->
        when {
            // A successful list of, say, three cards becomes a success holding only the first
            // card.
            repositoryModel.isSuccess && !repositoryModel.data.isEmpty() ->
                app.models.RepositoryResult.success(repositoryModel.data.first())

            // A successful empty list keeps its error and is marked SOURCE_EMPTY, so first() is
            // never called on it; failures keep their error and source.
            repositoryModel.isSuccess && repositoryModel.data.isEmpty() ->
                app.models.RepositoryResult(repositoryModel.error, app.models.RepositoryResult.SOURCE_EMPTY)

            else ->
                app.models.RepositoryResult(repositoryModel.error, repositoryModel.source)
        }
    }
}
