/*
 * Concrete get-started page view model; all behaviour comes from the base class.
 */
package app.onboarding3

import app.onboarding2.OnboardingViewModel

class InfoOnboardingViewModelImpl(
    onboardingViewModel: OnboardingViewModel
) : InfoOnboardingViewModel(onboardingViewModel)
