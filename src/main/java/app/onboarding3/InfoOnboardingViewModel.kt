/*
 * Page view model for get-started slides; it adds nothing to the shared page fields.
 */
package app.onboarding3

import app.onboarding2.OnboardingViewModel
import onboarding.Slide.GetStarted as InfoPage

abstract class InfoOnboardingViewModel(
    onboardingViewModel: OnboardingViewModel
) : BaseOnboardingPageViewModel<InfoPage>(onboardingViewModel)
