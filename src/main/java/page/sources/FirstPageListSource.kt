package page.sources

import content.ContentCard
import io.reactivex.Observable as l_2

interface FirstPageListSource {

    /**
     * Emits the card list of the first page.
     */
    fun getFirstPageList(): l_2<app.models.RepositoryResult<List<ContentCard>>>
}
