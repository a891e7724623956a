/*
 * Loads the content blocks of one product page by its integer page id.
 */
package api

import app.models.ContentBlock
import app.models.RepositoryResult
import io.reactivex.Observable

interface ProductPageApi {
    fun getProductPage(pageId: Int): Observable<RepositoryResult<List<ContentBlock>>>
}
