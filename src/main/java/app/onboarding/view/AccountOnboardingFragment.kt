/*
 * Onboarding page for a Slide.Account. It resolves its page view model and hands it to the base
 * class as the renderer, which is bound to the slide and to the layout; it also supplies the
 * account light and dark layouts. Once the base class has inflated the view, it observes the view
 * model's primary and secondary action events and answers each with a sequence of analytics calls
 * on the hosting activity. newInstance stores the page index that the base class reads back.
 */
package app.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.image.getCurrentNavFragment
import app.image.getFragmentActivity2
import app.navigation3.Navigator
import app.onboarding3.ActionOnboardingViewModel as AccountOnboardingPageViewModel
import app.onboarding3.OnboardingPageBinder
import di.contextParameters as createParameters
import livedata2.observeWithContext
import onboarding.Slide
import onboardingres.OnboardingLayouts
import app.account.di.getViewModel
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

open class AccountOnboardingFragment : BaseOnboardingFragment<Slide.Account>() {


    /**
     * Resolved on first use, which happens inside super.onCreateView through pageRenderer. The
     * instance scoped to the current navigation fragment is tried first, and any exception,
     * including a null navigation fragment, falls back to the global Koin container.
     */
    protected val viewModel by lazy {
        val context = requireContext()
        try {
            context.getCurrentNavFragment()!!.getViewModel<AccountOnboardingPageViewModel>(
                parameters = createParameters(context, null)
            )
        } catch (e: Exception) {
            GlobalContext.get().get<AccountOnboardingPageViewModel>(parameters = createParameters(context, null))
        }
    }
    private val renderer: OnboardingPageBinder<Slide.Account> by lazy { viewModel }
    override val lightLayout: Int
        get() = OnboardingLayouts.accountLight
    override val darkLayout: Int
        get() = OnboardingLayouts.accountDark
    /**
     * Injected lazily with the fragment's activity as parameter, so its first use must happen
     * while the fragment is attached, or requireContext throws.
     */
    private val analytics: Navigator by inject { parametersOf(requireContext().getFragmentActivity2()) }
    override val pageRenderer: OnboardingPageBinder<Slide.Account>
        get() = renderer

    companion object {

        /**
         * Creates a new instance of the Fragment with bundle arguments.
         *
         * @param onboardingPageIndex Current page Index.
         *
         * @return Fragment.
         */
        fun newInstance(onboardingPageIndex: Int) = AccountOnboardingFragment()
            .apply { arguments = createArguments(onboardingPageIndex) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Runs on every view creation, so a recreated view registers its observers again.
        observeViewModel()
        return view
    }

    private fun observeViewModel() = with(viewModel) {
        // Both actions start at home and end by finishing onboarding (openCart). They differ only
        // in the screen opened between: login, or register (openAccount).
        primaryActionEvent.observeWithContext(requireContext()) {
            analytics.startHome(requireActivity())
            analytics.openLogin(requireActivity())
            analytics.openCart(requireActivity())

        }
        secondaryActionEvent.observeWithContext(requireContext()) {
            analytics.startHome(requireActivity())
            analytics.openAccount(requireActivity())
            analytics.openCart(requireActivity())
        }
    }
}
