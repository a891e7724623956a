/*
 * Turns the CountrySelectionUseCase result into an Outcome through ordered checks. The when
 * branches are tried top to bottom, so the country count is tested before any feature check. The
 * ReviewsEnabledCheck is tested before either onboarding branch.
 */
package app.setup

import app.models.RepositoryResult
import app.rx.mapResponseData
import app.result.Outcome
import com.obvador.app.platform.domain.models.CountryConfig
import feature.flags.ReviewsEnabledCheck
import app.events.presentation.EventStatusProvider
import app.onboarding.OnboardingAvailability
import feature.flags.RatingsEnabledCheck
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class OnboardingRouteUseCase @Inject constructor(
    private val countrySelectionUseCase: CountrySelectionUseCase,
    private val forceUpdateRequiredUseCase: ReviewsEnabledCheck,
    private val firstTimeLaunchUseCase: EventStatusProvider,
    private val onBoardingAvailableUseCase: RatingsEnabledCheck,
    private val isThereOnboardingForCurrentCountry: OnboardingAvailability,
    @Named("isNewOnboarding") private val isNewOnboarding: Boolean
) {

    private fun outcomeFor(it: RepositoryResult<List<CountryConfig>>): Outcome =
        when {
            // When several countries remain to choose from, for example 3, the result is Failure
            // before any flag is read.
            it.data.size > 1 -> Outcome.Failure

            forceUpdateRequiredUseCase.isEnabled() -> Outcome.Loading

            // isNewOnboarding picks which availability check applies. Both branches also require
            // hasEvents to be true; otherwise the result falls through to Idle.
            !isNewOnboarding
            && firstTimeLaunchUseCase.hasEvents()
            && onBoardingAvailableUseCase.isEnabled() -> Outcome.Empty

            isNewOnboarding
            && firstTimeLaunchUseCase.hasEvents()
            && isThereOnboardingForCurrentCountry() -> Outcome.Empty

            else -> Outcome.Idle
        }

    fun execute(): Single<RepositoryResult<Outcome>> {
        return countrySelectionUseCase.execute().mapResponseData { outcomeFor(it) }
    }
}
