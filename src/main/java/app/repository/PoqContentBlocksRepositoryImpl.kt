/*
 * Loads the content blocks for a page id from the API service and converts the single into a
 * repository-result observable through the shared network executor.
 */
package app.repository

import api.ProductPageApi
import app.data.repository.ContentBlocksRepository
import app.models.ContentBlock
import app.models.RepositoryResult
import javax.inject.Inject
import io.reactivex.Observable

class PoqContentBlocksRepositoryImpl @Inject constructor(

    private val poqContentBlocksApiService: ContentBlocksRepository,
    private val repositoryNetwork: RepositoryNetwork
) : ProductPageApi {

    override fun getProductPage(pageId: Int): Observable<RepositoryResult<List<ContentBlock>>> =
        repositoryNetwork.executeSingle(poqContentBlocksApiService.getContentBlocks(pageId))
}
