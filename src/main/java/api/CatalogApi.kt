/*
 * Fetches the catalog, which arrives as a list of Country models.
 */
package api

import app.models.Country
import app.models.RepositoryResult
import io.reactivex.Observable

interface CatalogApi {
    fun getCatalog(): Observable<RepositoryResult<List<Country>>>
}
