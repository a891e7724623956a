/*
 * Sends web checkout analytics through the injected AnalyticsApi, with one built event per call.
 * The session event carries the order id, and the completed-order event adds totals and the user's
 * id.
 */
package zenvovo.tracking

import api.AnalyticsApi
import app.models.AnalyticsEvent
import app.user.User
import zenvovo.model.CheckoutData
import zenvovo.model.CheckoutResult

class ZenvoVoTrackerImpl(
    private val analytics: AnalyticsApi
) : ZenvoVoTracker {

    /**
     * Only the order id is sent. The session's URL, headers and items are left out.
     */
    override fun trackCheckoutResult(checkoutResult: CheckoutResult) = analytics.trackEvent(
        AnalyticsEvent.builder(1).category("Checkout").action("Web Checkout").label(checkoutResult.orderId).build()
    )

    /**
     * A missing total or delivery becomes a null param through the safe-call toString.
     */
    override fun trackCheckoutCompleted(checkoutData: CheckoutData, user: User) = analytics.trackEvent(
        // The purchase ("order") event, as the analytics mappers name it; the page reports no items.
        AnalyticsEvent.builder(2).category("Checkout").action("order").label(checkoutData.orderId)
            .param("checkoutType", "web").param("transactionId", checkoutData.orderId)
            .param("total", checkoutData.total?.toString()).param("delivery", checkoutData.delivery?.toString())
            .param("currency", checkoutData.currency).param("userId", user.id).build()
    )
}
