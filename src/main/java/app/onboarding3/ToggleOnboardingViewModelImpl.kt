/*
 * Default slide view model: bindPage fills the shared fields via the base class, then shows or
 * hides the skip button from the slide's skipButton flag.
 */
package app.onboarding3

import androidx.lifecycle.MutableLiveData
import app.onboarding2.OnboardingViewModel
import onboarding.Slide.Default as TogglePage

class ToggleOnboardingViewModelImpl(
    onboardingViewModel: OnboardingViewModel
) : ToggleOnboardingViewModel(onboardingViewModel) {

    override val visibility = MutableLiveData<Boolean>()

    override fun bindPage(onboardingPage: TogglePage) {
        super.bindPage(onboardingPage)
        visibility.value = onboardingPage.skipButton
    }
}
