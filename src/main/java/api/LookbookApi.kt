package api

import app.lookbook.LookbookImage
import app.models.RepositoryResult
import io.reactivex.Observable

/** A lookbook's images with their hotspots, by the lookbook's id. */
interface LookbookApi {
    fun getLookbookImages(lookbookId: Int): Observable<RepositoryResult<List<LookbookImage>>>
}
