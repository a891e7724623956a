package usecase

import app.country3.CountryConfigSource
import app.onboarding.OnboardingAvailability
import app.onboarding4.OnboardingViewModel
import app.result2.Result
import com.obvador.app.platform.domain.models.CountryConfig

/**
 * True when the selected country has onboarding pages that have not been completed yet. Loads the
 * onboarding on the calling thread.
 */
class OnboardingAvailabilityImpl(
    private val viewModel: OnboardingViewModel,
    private val countryConfigSource: CountryConfigSource
) : OnboardingAvailability {

    override fun invoke(): Boolean {
        val country = countryConfigSource()
        if (country == null || country == CountryConfig.empty()) return false
        if (viewModel.isOnboardingCompleted(country)) return false
        val result = viewModel.getOnboarding(country).blockingGet()
        return result is Result.Success && result.value.pages.isNotEmpty()
    }
}
