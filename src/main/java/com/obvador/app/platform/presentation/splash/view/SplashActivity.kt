/*
 * Startup screen that decides where the app goes first. onCreate injects dependencies, creates the
 * coroutine Job, binds the splash view model, refreshes shortcuts and registers observers. It then
 * launches on the main dispatcher to parse a pending deep link and hands it, with the intent's
 * "message" and "notificationId", to viewModel.initialize. Every navigation observer ends by
 * calling goToTerms. Deep-link state is shared through RegistryHolder.registry, which the result
 * observers reset to null.
 */
package com.obvador.app.platform.presentation.splash.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import application.R
import deeplink.DeepLinkParser
import deeplink3.DeepLink
import deeplink.navigation.DeepLinkNavigator
import bs.SnackBarPresenter
import com.google.android.material.snackbar.Snackbar
import injection.InjectionHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lifecycle.lifecycleOwner
import livedata2.observeWithOwner
import app.navigation5.AppNavigator
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.registry.RegistryHolder
import app.shortcut.ShortcutFactory
import app.startup2.SplashContract
import app.startup2.StartupContract
import app.view.ViewBinder
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

open class SplashActivity : AppCompatActivity(), CoroutineScope {

    @Inject
    lateinit var shortcutFactory: ShortcutFactory
    @Inject
    lateinit var navigator: AppNavigator
    private val deepLinkParser: DeepLinkParser by inject()

    @Inject
    lateinit var viewModel: StartupContract

    @Inject
    lateinit var viewBinder: ViewBinder<SplashContract>

    @Inject
    lateinit var customSnackBar: SnackBarPresenter

    private lateinit var job: Job
    /**
     * Combines the main dispatcher with job, so job must be assigned before any launch. onCreate
     * assigns it first, and cancelling it in onDestroy stops unfinished initialization.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectionHelper.inject(this)
        super.onCreate(savedInstanceState)
        job = Job()
        viewBinder.bind(viewModel.splashViewModel)
        shortcutFactory.updateShortcuts()
        val message = intent.getStringExtra("message")
        // Defaults to 0 when the intent carries no notificationId.
        val notificationId = intent.getIntExtra("notificationId", 0)
        showNoNetworkError()
        observeViewModel(message)
        launch {
            // Parse the launch intent only when no deep link is pending yet
            if (RegistryHolder.registry == null) {
                RegistryHolder.registry = deepLinkParser.parse(intent)
            }
            viewModel.initialize(RegistryHolder.registry, message, notificationId)
        }
    }

    override fun onDestroy() {
        // The view model is cleared and the job cancelled before super.onDestroy.
        viewModel.clear()
        job.cancel()
        super.onDestroy()
    }

    private fun showNoNetworkError() {
        viewModel.noConnectionEvent.observeWithOwner(lifecycleOwner) {
            // The snackbar is shown only when the binder has a root view; otherwise the event is
            // ignored.
            viewBinder.root?.let { root ->
                customSnackBar.showSnackBar(root, getString(R.string.no_network_error_message), Snackbar.LENGTH_LONG)
            }
        }
    }

    private fun observeViewModel(
        message: String?
    ) {
        viewModel.onboardingEvent.observeWithOwner(lifecycleOwner) {
            navigator.goToReturns()
            navigator.goToTerms(this@SplashActivity)
        }
        viewModel.loginEvent.observeWithOwner(lifecycleOwner) {
            navigator.goToCart()
            navigator.goToTerms(this@SplashActivity)
        }
        viewModel.updateEvent.observeWithOwner(lifecycleOwner) {
            navigator.goToCheckoutSuccess()
            navigator.goToTerms(this@SplashActivity)
        }
        viewModel.deeplinkEvent.observeWithOwner(lifecycleOwner) {
            // Passes the message read from the launch intent on to the home screen.
            navigator.startHome(this, null, message)
            navigator.goToTerms(this@SplashActivity)
        }
        viewModel.linksViewModel.deepLinkResult.observeWithOwner(lifecycleOwner) {
            // Resetting the holder means the next launch parses its own intent, because the check
            // in onCreate parses only when the registry is null.
            RegistryHolder.registry = null
            // For a Preview link, home is not started before the deep-link navigation.
            if (it !is DeepLink.Preview) {
                navigator.startHome(this, null, null)
            }
            // The navigator is resolved from Koin with this activity as its parameter, then
            // navigates to the parsed link.
            get<DeepLinkNavigator> { parametersOf(this@SplashActivity) }
                .navigate(this@SplashActivity, it)
            navigator.goToTerms(this@SplashActivity)
        }
        viewModel.linksViewModel.poqResult.observeWithOwner(lifecycleOwner) {
            RegistryHolder.registry = null
            // Home is started with the generic error string together with the original message.
            navigator.startHome(this, resources.getString(R.string.generic_error), message)
            navigator.goToTerms(this@SplashActivity)
        }
    }

    companion object {
        /**
         * Carries no extras, so onCreate reads a null message and a notificationId of 0.
         */
        fun newIntent(context: Context): Intent =
            Intent(context, SplashActivity::class.java)
    }
}
