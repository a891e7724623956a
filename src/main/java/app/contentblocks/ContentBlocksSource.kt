/*
 * Passes a page id through to the product page API and returns its stream of content-block results
 * unchanged.
 */
package app.contentblocks

import api.ProductPageApi
import app.models.ContentBlock
import app.models.RepositoryResult
import javax.inject.Inject
import io.reactivex.Observable

class ContentBlocksSource @Inject constructor(private val contentBlocksRepository: ProductPageApi) {

    fun loadContentBlocks(pageId: Int): Observable<RepositoryResult<List<ContentBlock>>> {
        return contentBlocksRepository.getProductPage(pageId)
    }

}
