package page.sources

import content.ContentCard
import io.reactivex.Observable as l_2

interface PageProvider {

    /**
     * Emits a result holding one card for pageId. refresh chooses how the page is fetched.
     */
    fun getPage(pageId: Int, refresh: Boolean): l_2<app.models.RepositoryResult<ContentCard>>

}
