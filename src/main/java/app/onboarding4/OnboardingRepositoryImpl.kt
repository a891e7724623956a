/*
 * Serves onboarding data from local storage for a given country configuration. The completion
 * check is passed straight through. getOnboarding maps each emitted local Result through the
 * injected mapper, turning a LocalOnboarding success into SlideData, with WishlistError as the
 * failure type on both sides.
 */
package app.onboarding4

import app.core.mapper.ObjectMapper
import app.onboarding.local.OnboardingRepository
import app.result2.Result
import app.result2.WishlistError
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.component.onboarding.data.datasource.local.model.LocalOnboarding
import io.reactivex.Single
import onboarding.SlideData

class OnboardingRepositoryImpl(
    private val onboardingLocalStorage: OnboardingRepository,
    private val mapper: ObjectMapper<Result<SlideData, WishlistError>, Result<LocalOnboarding, WishlistError>>
) : OnboardingViewModel {

    override fun isOnboardingCompleted(
        countryConfig: CountryConfig
    ): Boolean = onboardingLocalStorage.isOnboardingCompleted(countryConfig)

    override fun getOnboarding(countryConfig: CountryConfig): Single<Result<SlideData, WishlistError>> =
        onboardingLocalStorage.getOnboarding(countryConfig)
            .map(mapper::map)
}
