package zenvovo.model

import app.result2.WishlistError

/**
 * Events the web checkout sends while it is shown.
 */
sealed class ZenvoVoEvent {

    /** The checkout needs a signed-in user. */
    object NavigateToLogin : ZenvoVoEvent()

    /** The checkout reported an error. */
    data class ErrorEvent(val error: WishlistError) : ZenvoVoEvent()

    /** The order was placed and the success screen should be shown. */
    object NavigateToSuccess : ZenvoVoEvent()

    /** The checkout completed with the given order data. */
    data class CheckoutCompleted(val data: CheckoutData) : ZenvoVoEvent()

    /** The checkout failed, with the message the web view gave. */
    data class CheckoutFailure(val message: String?) : ZenvoVoEvent()
}
