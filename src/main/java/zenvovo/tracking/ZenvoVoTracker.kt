package zenvovo.tracking

import app.user.User
import zenvovo.model.CheckoutData
import zenvovo.model.CheckoutResult

/**
 * Analytics of the web checkout. Each call sends one event.
 */
interface ZenvoVoTracker {
    /** The checkout session was created (order id and checkout page known). */
    fun trackCheckoutResult(checkoutResult: CheckoutResult)

    /** The checkout page reported a completed order for the given user. */
    fun trackCheckoutCompleted(checkoutData: CheckoutData, user: User)
}
