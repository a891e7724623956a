/*
 * Onboarding page for a Slide.Default. It resolves its page view model and gives it to the base
 * class as the renderer, together with the default light and dark layouts. newInstance stores the
 * page index that the base class reads back.
 */
package app.onboarding.view

import app.image.getCurrentNavFragment
import app.onboarding3.ToggleOnboardingViewModel as DefaultOnboardingPageViewModel
import app.onboarding3.OnboardingPageBinder
import di.contextParameters as createParameters
import onboarding.Slide
import onboardingres.OnboardingLayouts
import app.account.di.getViewModel
import org.koin.core.context.GlobalContext

open class DefaultOnboardingFragment : BaseOnboardingFragment<Slide.Default>() {

    /**
     * Resolved on the first read of pageRenderer. The instance scoped to the current navigation
     * fragment is tried first, and any exception, including a null navigation fragment, falls back
     * to the global Koin container.
     */
    private val viewModel by lazy {
        val context = requireContext()
        try {
            context.getCurrentNavFragment()!!.getViewModel<DefaultOnboardingPageViewModel>(
                parameters = createParameters(context, null)
            )
        } catch (e: Exception) {
            GlobalContext.get().get<DefaultOnboardingPageViewModel>(parameters = createParameters(context, null))
        }
    }

    override val pageRenderer: OnboardingPageBinder<Slide.Default>
        get() = viewModel
    override val lightLayout: Int
        get() = OnboardingLayouts.defaultLight
    override val darkLayout: Int
        get() = OnboardingLayouts.defaultDark

    companion object {

        /**
         * Creates a new instance of the Fragment with bundle arguments.
         *
         * @param onboardingPageIndex Current page Index.
         *
         * @return Fragment.
         */
        fun newInstance(onboardingPageIndex: Int) = DefaultOnboardingFragment()
            .apply { arguments = createArguments(onboardingPageIndex) }
    }

}
