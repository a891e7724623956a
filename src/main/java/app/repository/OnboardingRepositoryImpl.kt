/*
 * Serves the onboarding list as brands by passing the API service's single to the shared network
 * executor, which wraps the outcome in a repository-result observable.
 */
package app.repository

import api.BrandApi
import app.data.repository.OnboardingRepository
import app.models.Onboarding
import app.models.RepositoryResult
import javax.inject.Inject
import io.reactivex.Observable

class OnboardingRepositoryImpl @Inject constructor(

    private val repositoryNetwork: RepositoryNetwork,
    private val onboardingApiService: OnboardingRepository
) : BrandApi {

    override fun getBrands(): Observable<RepositoryResult<List<Onboarding>>> =
        repositoryNetwork.executeSingle(onboardingApiService.getOnboardings())
}
