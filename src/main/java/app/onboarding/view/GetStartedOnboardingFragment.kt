/*
 * Onboarding page for a Slide.GetStarted. It resolves its page view model and passes it to the
 * base class as the renderer, along with the get-started light and dark layouts. newInstance
 * stores the page index that the base class reads back.
 */
package app.onboarding.view

import app.image.getCurrentNavFragment
import app.onboarding3.InfoOnboardingViewModel as GetStartedOnboardingPageViewModel
import app.onboarding3.OnboardingPageBinder
import di.contextParameters as createParameters
import onboarding.Slide
import onboardingres.OnboardingLayouts
import app.account.di.getViewModel
import org.koin.core.context.GlobalContext

open class GetStartedOnboardingFragment : BaseOnboardingFragment<Slide.GetStarted>() {

    /**
     * Resolved on the first read of pageRenderer. The navigation fragment's scoped instance is
     * preferred, and any exception, including a null navigation fragment, falls back to the global
     * Koin container.
     */
    private val viewModel by lazy {
        val context = requireContext()
        try {
            context.getCurrentNavFragment()!!.getViewModel<GetStartedOnboardingPageViewModel>(
                parameters = createParameters(context, null)
            )
        } catch (e: Exception) {
            GlobalContext.get().get<GetStartedOnboardingPageViewModel>(parameters = createParameters(context, null))
        }
    }

    override val pageRenderer: OnboardingPageBinder<Slide.GetStarted>
        get() = viewModel
    override val lightLayout: Int
        get() = OnboardingLayouts.getStartedLight
    override val darkLayout: Int
        get() = OnboardingLayouts.getStartedDark

    companion object {

        /**
         * Creates a new instance of the Fragment with bundle arguments.
         *
         * @param onboardingPageIndex Current page Index.
         *
         * @return Fragment.
         */
        fun newInstance(onboardingPageIndex: Int) = GetStartedOnboardingFragment()
            .apply { arguments = createArguments(onboardingPageIndex) }
    }
}
