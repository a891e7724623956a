package page.sources

import content.ContentCard
import io.reactivex.Observable as l_2

interface PageListSource {

    /**
     * Emits the card list for pageId.
     */
    fun getPageList(pageId: Int): l_2<app.models.RepositoryResult<List<ContentCard>>>
}
