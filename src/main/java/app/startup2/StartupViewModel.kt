package app.startup2

import androidx.lifecycle.Observer
import app.result.Outcome
import app.result2.Result
import app.result2.WishlistError
import app.base.BaseViewModel
import base.addToViewModel
import connection.ConnectionStateProvider
import deeplink2.DeepLinkResultsProvider
import livedata.SingleEventLiveData
import tracking.ContentTracker

/**
 * Encapsulates the app wide logic related to starting the application.
 * In particular it:
 *  - checks for connection state
 *  - start the UI with the splash screen
 *  - routes to onboarding, login, update or a deep link from the splash result
 */
class StartupViewModel(
    private val isConnectedStreamUseCase: ConnectionStateProvider,
    private val contentTracker: ContentTracker,
    override val splashViewModel: SplashContract,
    override val linksViewModel: DeepLinkResultsProvider
) : BaseViewModel(), StartupContract {

    override val noConnectionEvent: SingleEventLiveData<Unit> = SingleEventLiveData()

    override val onboardingEvent: SingleEventLiveData<Unit> = SingleEventLiveData()

    override val loginEvent: SingleEventLiveData<Unit> = SingleEventLiveData()

    override val updateEvent: SingleEventLiveData<Unit> = SingleEventLiveData()

    /**
     * Posted when the splash finishes and there is no deep link to submit.
     */
    override val deeplinkEvent: SingleEventLiveData<Unit> = SingleEventLiveData()

    private var deeplinkTarget: Result<String, WishlistError>? = null
    private var pushMessage: String? = null
    private var pushId: Int? = null
    private var splashStateObserver: Observer<Outcome>? = null
    private var startupProceeded = false

    private fun observeConnection() {
        isConnectedStreamUseCase.observeConnected()
            .subscribe(::handleConnectionResult)
            .addToViewModel(this)
    }

    private fun proceedStartup() {
        splashViewModel.executeSplash()
        // Runs on the first connected value, and again only after a disconnected one (the splash's
        // retry), so repeated connected values do not repeat the splash and the launch tracking.
        routeStartup()
    }

    private fun handleConnectionResult(state: Boolean) {
        if (state) {
            if (!startupProceeded) {
                startupProceeded = true
                proceedStartup()
            }
        } else {
            startupProceeded = false
            // The splash is not started while disconnected; it starts on the next connected value.
            noConnectionEvent.postValue(Unit)
        }
    }

    private fun openDeeplink() {
        // An error result is still submitted; deeplinkEvent is posted only when no deep link was
        // given.
        if (deeplinkTarget != null) {
            deeplinkTarget?.let(linksViewModel::submitDeepLink)
        } else {
            deeplinkEvent.postValue(Unit)
        }
    }

    private fun observeSplashState() {
        val observer = Observer<Outcome> { result -> dispatchSplashState(result) }
        splashViewModel.splashResult.observeForever(observer)
        splashStateObserver = observer
    }

    private fun dispatchSplashState(result: Outcome?) {
        // A null result matches no branch and is ignored. Failure routes to onboarding, Loading to
        // login, Empty to update and Idle to the deep link.
        when (result) {
            Outcome.Failure -> onboardingEvent.postValue(Unit)
            Outcome.Loading -> loginEvent.postValue(Unit)
            Outcome.Empty -> updateEvent.postValue(Unit)
            Outcome.Idle -> openDeeplink()
            null -> Unit
        }
    }

    private fun routeStartup() {
        when {
            // A deep link takes precedence over a push message.
            deeplinkTarget != null -> trackDeeplinkLaunch()
            pushMessage != null -> trackPushLaunch()
            else -> trackDirectLaunch()
        }
    }

    private fun trackDirectLaunch() {
        contentTracker.track("direct", "")
    }

    private fun trackDeeplinkLaunch() {
        // Failure results, and successes with a null value, are tracked with an empty string.
        contentTracker.track("deeplink", (deeplinkTarget as? Result.Success<String?>)?.value ?: "")
    }

    private fun trackPushLaunch() {
        contentTracker.track("push", pushMessage ?: "")
    }

    override fun initialize(deeplink: Result<String, WishlistError>?, pushMessage: String?, pushId: Int?) {
        // Set before observing, so the first connection value already sees them.
        this.deeplinkTarget = deeplink
        this.pushMessage = pushMessage
        this.pushId = pushId

        observeConnection()
        observeSplashState()
    }

    override fun onCleared() {
        val observer = splashStateObserver
        // Null when initialize was never called, so there is nothing to remove.
        if (observer != null) {
            splashViewModel.splashResult.removeObserver(observer)
        }
        splashViewModel.onCleared()
        super.onCleared()
    }
}
