/*
 * Holds the LiveData every onboarding page displays and fills it from a slide in bindPage, so
 * observers update as soon as a page is bound. Subclasses narrow the slide type and call this
 * bindPage before setting their own fields. skip passes straight to the shared onboarding view
 * model.
 */
package app.onboarding3

import androidx.lifecycle.MutableLiveData
import app.onboarding2.OnboardingViewModel
import onboardingpages.AnimationData
import onboarding.Slide
import onboarding.Theme
import app.onboarding.view.OnboardingTheme

open class BaseOnboardingPageViewModel<in T : Slide>(
    private val onboardingViewModel: OnboardingViewModel
) : OnboardingPageBinder<T> {

    open val titleData = MutableLiveData<String>()
    open val subtitleData = MutableLiveData<String>()
    open val buttonTextData = MutableLiveData<String>()
    open val imageData = MutableLiveData<String>()
    open val animationData = MutableLiveData<AnimationData?>()
    // The page's background and text colours (the page bindings read them).
    open val backgroundColorData = MutableLiveData<String?>()
    open val themeData = MutableLiveData<OnboardingTheme>()

    override fun bindPage(onboardingPage: T) {
        titleData.value = onboardingPage.title
        subtitleData.value = onboardingPage.description
        buttonTextData.value = onboardingPage.buttonText
        imageData.value = onboardingPage.image
        animationData.value = onboardingPage.animation
        backgroundColorData.value = onboardingPage.backgroundColor
        // Only Theme.OnDark selects the dark theme; any other theme falls back to light.
        themeData.value = if (onboardingPage.theme == Theme.OnDark) OnboardingTheme.Dark else OnboardingTheme.Light
    }

    open fun skip() {
        onboardingViewModel.skip()
    }
}
