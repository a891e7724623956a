/*
 * Page view model for default slides, adding only skip-button visibility to the shared page
 * fields.
 */
package app.onboarding3

import androidx.lifecycle.LiveData
import app.onboarding2.OnboardingViewModel
import onboarding.Slide.Default as TogglePage

abstract class ToggleOnboardingViewModel(
    onboardingViewModel: OnboardingViewModel
) : BaseOnboardingPageViewModel<TogglePage>(onboardingViewModel) {

    abstract val visibility: LiveData<Boolean>
}
