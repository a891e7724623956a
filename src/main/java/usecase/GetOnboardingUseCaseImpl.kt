package usecase

import app.country3.CountryConfigSource
import app.onboarding4.OnboardingViewModel
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single
import onboarding.GetOnboardingUseCase
import onboarding.SlideData

/**
 * Reads the selected country when invoked; with no country selected the result is a Failure.
 */
class GetOnboardingUseCaseImpl(
    private val viewModel: OnboardingViewModel,
    private val countryConfigSource: CountryConfigSource
) : GetOnboardingUseCase {

    override fun invoke(): Single<Result<SlideData, WishlistError>> {
        val country = countryConfigSource()
            ?: return Single.just(Result.Failure(WishlistError.Message("No country selected")))
        return viewModel.getOnboarding(country)
    }
}
