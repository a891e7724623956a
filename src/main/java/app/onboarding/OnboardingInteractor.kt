/*
 * Exposes onboarding data by handing back the stream from the injected BrandApi's getBrands.
 */
package app.onboarding

import api.BrandApi
import app.models.Onboarding
import app.models.RepositoryResult
import javax.inject.Inject
import io.reactivex.Observable

/**
 * Interactor for retrieving onboarding data.
 */
class OnboardingInteractor @Inject constructor(
    private val onboardingRepository: BrandApi
) {

    /**
     * No mapping, caching or threading is applied here.
     */
    fun getOnboarding(): Observable<RepositoryResult<List<Onboarding>>> = onboardingRepository.getBrands()

}
