/*
 * Page view model for account slides: besides the shared page fields it exposes skip-button
 * visibility and an event per button, fired by the click handlers.
 */
package app.onboarding3

import androidx.lifecycle.LiveData
import app.onboarding2.OnboardingViewModel
import onboarding.Slide.Account as ActionPage

abstract class ActionOnboardingViewModel(
    onboardingViewModel: OnboardingViewModel
) : BaseOnboardingPageViewModel<ActionPage>(onboardingViewModel) {

    abstract val visibility: LiveData<Boolean>
    abstract val primaryActionEvent: LiveData<Unit>
    abstract val secondaryActionEvent: LiveData<Unit>

    abstract fun onPrimaryClick()
    abstract fun onSecondaryClick()
}
