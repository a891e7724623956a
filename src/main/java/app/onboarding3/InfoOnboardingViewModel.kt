package app.onboarding3

import app.onboarding2.OnboardingViewModel
import onboardingpages.Slide.InfoPage

/**
 * Info page uses only the shared title, subtitle, button, image and animation fields.
 */
abstract class InfoOnboardingViewModel(
    onboardingViewModel: OnboardingViewModel
) : BaseOnboardingPageViewModel<InfoPage>(onboardingViewModel)
