/*
 * Fetches the brand list, which is delivered as Onboarding models in a RepositoryResult stream.
 */
package api

import app.models.Onboarding
import app.models.RepositoryResult
import io.reactivex.Observable

interface BrandApi {
    fun getBrands(): Observable<RepositoryResult<List<Onboarding>>>
}
