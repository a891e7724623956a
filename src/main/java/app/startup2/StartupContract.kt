package app.startup2

import androidx.lifecycle.LiveData
import app.result2.Result
import app.result2.WishlistError
import base.ViewModelContract
import deeplink2.DeepLinkResultsProvider

/**
 * Exposes the interaction between the parent and children view-models.
 *
 */
interface StartupContract : ViewModelContract {

    val noConnectionEvent: LiveData<Unit>
    val onboardingEvent: LiveData<Unit>
    val loginEvent: LiveData<Unit>
    val updateEvent: LiveData<Unit>
    val deeplinkEvent: LiveData<Unit>

    /**
     * View model handling deep link navigation.
     */

    val linksViewModel: DeepLinkResultsProvider

    /**
     * View model handling for splash screen logic.
     */
    val splashViewModel: SplashContract

    /**
     * Stores the launch source, then starts observing connection and splash state. When both are
     * given, deeplink takes precedence over pushMessage for tracking.
     */
    fun initialize(
        deeplink: Result<String, WishlistError>?,
        pushMessage: String?,
        pushId: Int?
    )
}
