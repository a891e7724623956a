/*
 * Drives an account slide. Each button click first reports onboarding completion to the tracker,
 * then fires that button's event for the view to act on. Binding a page fills the shared fields
 * through the base class, then sets visibility from the page's skipButton flag.
 */
package app.onboarding3

import androidx.lifecycle.MutableLiveData
import livedata.SingleEventLiveData
import app.onboarding2.OnboardingViewModel
import onboarding.Slide.Account as ActionPage
import onboarding2.OnboardingSteps

class ActionOnboardingViewModelImpl(
    onboardingViewModel: OnboardingViewModel,
    private val onboardingTracker: OnboardingSteps
) : ActionOnboardingViewModel(onboardingViewModel) {

    override val visibility = MutableLiveData<Boolean>()
    override val primaryActionEvent = SingleEventLiveData<Unit>()
    override val secondaryActionEvent = SingleEventLiveData<Unit>()

    override fun onPrimaryClick() {
        onboardingTracker.onComplete()
        primaryActionEvent.value = Unit
    }

    override fun onSecondaryClick() {
        onboardingTracker.onComplete()
        secondaryActionEvent.value = Unit
    }

    override fun bindPage(onboardingPage: ActionPage) {
        super.bindPage(onboardingPage)
        visibility.value = onboardingPage.skipButton
    }
}
