package com.obvador.platform.view.webview.screen.ui

import android.content.Context
import android.util.AttributeSet
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.platform.view.webview.BR
import com.obvador.platform.view.webview.R
import com.obvador.platform.view.webview.layout.ui.WebViewLayout
import com.obvador.platform.view.webview.screen.viewmodel.WebScreenViewModel
import app.image.getCurrentNavFragment
import app.image.getFragmentActivity
import app.image.getLifecycleOwner
import app.image.inflateBinding
import app.image.setVariable
import di.parametersWithContext
import livedata2.observeWithContext
import viewmodel.getViewModel
import org.koin.core.context.GlobalContext

/**
 * Implements the webscreen.
 *
 * @param context The associated context.
 * @param attrs The attributes given for the view.
 */
open class PoqWebScreenView(context: Context, attrs: AttributeSet?) : WebScreenView(context, attrs) {

    /**
     * The screen binding.
     */
    protected val binding: ViewDataBinding by lazy {
        inflateBinding(this, R.layout.include_content_webscreen)
    }

    /**
     * The screen viewmodel, taken from the current navigation fragment or else from the global container.
     */
    protected val webScreenViewModel: WebScreenViewModel by lazy {
        try {
            // With no current navigation fragment, the !! throws and the global container supplies
            // the view model instead. That view model is not scoped to the fragment.
            getCurrentNavFragment(context)!!.getViewModel(
                qualifier = null,
                clazz = WebScreenViewModel::class,
                parameters = parametersWithContext(context, null)
            )
        } catch (error: Exception) {
            GlobalContext.get().get<WebScreenViewModel>(null, parametersWithContext(context, null))
        }
    }

    /**
     * The webview layout.
     */
    protected val webViewLayout: WebViewLayout by lazy {
        requireViewById<WebViewLayout>(R.id.webViewLayout)
    }

    /**
     * The error screen.
     */
    private val errorScreen: ErrorScreen? by lazy {
        binding.root.findViewById<ErrorScreen>(R.id.webScreenError)
    }

    /**
     * The back callback registered by this view, if any.
     */
    private var backCallback: OnBackPressedCallback? = null

    /**
     * Let us navigate back within the webview, else leave the screen.
     */
    private fun registerBackCallback() {
        getFragmentActivity(context).apply {
            // Every load call replaces this view's previous callback, which is tied to the lifecycle owner.
            backCallback?.remove()
            backCallback = onBackPressedDispatcher.addCallback(getLifecycleOwner(context)) {
                if (webViewLayout.webView.canGoBack()) {
                    webViewLayout.webView.goBack()
                } else {
                    // The callback is removed before back is pressed again, so the dispatcher does
                    // not route that press back to it in a loop.
                    remove()
                    getFragmentActivity(context).onBackPressed()
                }
            }
        }
    }

    /**
     * Let us bind the specific viewmodel.
     */
    private fun bindViewModel() {
        // The view model is bound and pending bindings run before the lifecycle owner is set, so
        // the first values apply at once.
        setVariable(binding, BR.viewmodel, webScreenViewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = getLifecycleOwner(context)
    }

    /**
     * Let us observe the view state changes and respond adequately.
     */
    private fun observeState(url: String, title: String?) {
        errorScreen?.setButtonAction {
            webScreenViewModel.loadUrl(url, title)
            errorScreen?.visibility = GONE
        }

        webScreenViewModel.errors.observeWithContext(context) {
            errorScreen?.visibility = VISIBLE
        }
    }

    /**
     * Let us load the given url and prepare for load on this view.
     */
    override fun load(url: String, title: String?) {
        bindViewModel()

        // The state is observed before loading starts, so setUp receives the first state.
        webScreenViewModel.state.observeWithContext(context, webViewLayout::setUp)

        observeState(url, title)

        registerBackCallback()

        // While a load is already in progress, no second load starts; the observers above still
        // receive its results.
        if (!webScreenViewModel.isBusy) {
            webScreenViewModel.loadUrl(url, title)
        }
    }
}
