/*
 * Fetches onboarding entries from OnboardingApi for the AppConfig app id and maps the network list
 * to domain Onboarding objects; no page or user id is involved.
 */
package app.data.repository

import app.core.mapper.ListObjectMapper
import app.models.Onboarding
import com.obvador.app.platform.data.network.api.onboarding.apis.OnboardingApi
import com.obvador.app.platform.data.network.api.onboarding.models.NetworkOnboarding
import com.obvador.app.platform.model.AppConfig
import io.reactivex.Single
import javax.inject.Inject

class OnboardingRepositoryImpl @Inject constructor(
    private val onboardingApi: OnboardingApi,
    private val appConfig: AppConfig,
    private val onboardingNetworkMapper: ListObjectMapper<List<Onboarding>, List<NetworkOnboarding>>
) : OnboardingRepository {

    override fun getOnboardings(): Single<List<Onboarding>> {
        // Mapping runs inside map, so a mapper failure reaches subscribers as an error.
        return onboardingApi.getOnboardings(appConfig.appId).map { onboardingNetworkMapper.map(it) }
    }
}
