/*
 * Wraps a startup contract so that one object serves both as the startup contract and as a locale
 * refresher. Every startup property and call is passed through to the wrapped delegate unchanged,
 * and the class keeps no state of its own. applyLocale is the only member that does anything else:
 * it invokes the injected SetLocale.
 */
package app.shell

import androidx.lifecycle.LiveData
import app.result2.Result
import app.result2.WishlistError
import app.startup2.SplashContract
import app.startup2.StartupContract
import deeplink2.DeepLinkResultsProvider
import locale.SetLocale

/**
 * Forwards the startup contract to [delegate] and refreshes the locale on request.
 */
class LocaleAwareDelegate(
        private val delegate: StartupContract,
        private val setLocale: SetLocale
    ) : LocaleRefresher, StartupContract {

    /**
     * These are getters, not stored values, so each read returns whatever the delegate exposes at
     * that moment.
     */
    override val onboardingEvent: LiveData<Unit>
        get() = delegate.onboardingEvent

    override val loginEvent: LiveData<Unit>
        get() = delegate.loginEvent

    override val deeplinkEvent: LiveData<Unit>
        get() = delegate.deeplinkEvent

    override val updateEvent: LiveData<Unit>
        get() = delegate.updateEvent

    override val noConnectionEvent: LiveData<Unit>
        get() = delegate.noConnectionEvent

    override val splashViewModel: SplashContract
        get() = delegate.splashViewModel

    override val linksViewModel: DeepLinkResultsProvider
        get() = delegate.linksViewModel

    override fun start() {
        delegate.start()
    }

    override fun onCleared() {
        delegate.onCleared()
    }

    /**
     * Null deeplink, push message or push id values go to the delegate as given; nothing here
     * checks them.
     */
    override fun initialize(
        deeplink: Result<String, WishlistError>?,
        pushMessage: String?,
        pushId: Int?
    ) {
        delegate.initialize(deeplink, pushMessage, pushId)
    }

    /**
     * SetLocale is called as a function object through its invoke operator.
     */
    override fun applyLocale() {
        setLocale()
    }
}
