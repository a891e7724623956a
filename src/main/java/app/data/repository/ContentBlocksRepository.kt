/*
 * Declares loading the content blocks of one page by its id.
 */
package app.data.repository

import app.models.ContentBlock
import io.reactivex.Single

interface ContentBlocksRepository {
    fun getContentBlocks(pageId: Int): Single<List<ContentBlock>>
}
