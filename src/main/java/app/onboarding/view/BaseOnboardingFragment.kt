/*
 * Shared base for onboarding page fragments. onCreateView reads the page index written by
 * createArguments and takes that slide from the onboarding view model's slide list. It binds the
 * slide into the subclass's pageRenderer, then inflates the light or dark layout chosen by the
 * slide's theme and sets the renderer as the binding's viewModel variable. Subclasses supply only
 * the two layouts and the renderer.
 */
package app.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.image.BaseFragment
import app.image.bindVariable
import app.image.getCurrentNavFragment
import app.image.resolveLayoutResource
import app.onboarding2.OnboardingViewModel
import app.onboarding3.OnboardingPageBinder
import di.contextParameters as createParameters
import onboarding.Slide
import onboarding.Theme as SlideStyle
import onboardingres.OnboardingBindingIds
import app.account.di.getViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

abstract class BaseOnboardingFragment<T : Slide> : BaseFragment(), KoinComponent {

    protected lateinit var binding: ViewDataBinding
    protected lateinit var onboardingPage: Slide


    abstract val lightLayout: Int
    abstract val darkLayout: Int
    abstract val pageRenderer: OnboardingPageBinder<T>


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Null when the fragment has no arguments; if arguments exist without the key, getInt
        // returns 0.
        val index = arguments?.getInt("onboardingPageIndex")

        val context = requireContext()
        // Prefers the view model shared with the current navigation fragment, falls back to the global Koin instance.
        val viewModel: OnboardingViewModel? = try {
            context.getCurrentNavFragment()!!.getViewModel<OnboardingViewModel>(
                parameters = createParameters(context, null)
            )
        } catch (e: Exception) {
            GlobalContext.get().get<OnboardingViewModel>(parameters = createParameters(context, null))
        }
        val pages = viewModel?.getSlides()?.value
        if (pages != null && index != null) {
            // The index must lie within the slide list; for example, index 3 with three slides
            // throws IndexOutOfBoundsException.
            onboardingPage = pages[index]
            // The cast lets a plain Slide be passed. It holds while the slide at this index is of
            // type T, which OnboardingPagesAdapter pairs by choosing the fragment class from the
            // slide's type.
            @Suppress("UNCHECKED_CAST")
            (pageRenderer as OnboardingPageBinder<Slide>).bindPage(onboardingPage)
            inflateBinding(inflater, container)
        }
        return binding.root
    }


    /**
     * Must run after onboardingPage is set, because layoutResId reads its theme.
     */
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) {
        val binder = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            requireActivity().resources.resolveLayoutResource(layoutResId),
            container, false
        )

        binding = binder
        binding.bindVariable(OnboardingBindingIds.viewModel, pageRenderer)
        binding.executePendingBindings()
    }

    protected open val layoutResId: Int
        get() = when (onboardingPage.theme) {
            SlideStyle.OnLight -> lightLayout
            SlideStyle.OnDark -> darkLayout
        }


    companion object {

        /**
         * Creates onboarding pages fragment arguments.
         *
         * @param onboardingPageIndex Current page Index.
         *
         * @return Arguments.
         */
        fun createArguments(onboardingPageIndex: Int) = Bundle()
            .apply { putInt("onboardingPageIndex", onboardingPageIndex) }
    }
}
