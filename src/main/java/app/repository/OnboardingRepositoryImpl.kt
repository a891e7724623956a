package app.repository

import api.BrandApi
import app.data.repository.OnboardingRepository
import app.models.Onboarding
import app.models.RepositoryResult
import javax.inject.Inject
import ud0.l_2

class OnboardingRepositoryImpl @Inject constructor(

    private val repositoryNetwork: RepositoryNetwork,
    private val onboardingApiService: OnboardingRepository
) : BrandApi {

    /**
     * getBrands returns onboarding entries, wrapped through repositoryNetwork like the other
     * API-backed repositories.
     */
    override fun getBrands(): l_2<RepositoryResult<List<Onboarding>>> =
        repositoryNetwork.executeSingle(onboardingApiService.getOnboardings())
}
