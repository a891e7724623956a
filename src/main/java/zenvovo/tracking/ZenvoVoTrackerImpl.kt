package zenvovo.tracking

import api.AnalyticsApi
import app.models.AnalyticsEvent
import app.user.User
import zenvovo.model.CheckoutData
import zenvovo.model.CheckoutResult

class ZenvoVoTrackerImpl(
    private val analytics: AnalyticsApi
) : ZenvoVoTracker {

    override fun trackCheckoutResult(checkoutResult: CheckoutResult) = analytics.trackEvent(
        AnalyticsEvent.builder(1).category("Checkout").action("Web Checkout").label(checkoutResult.orderId).build()
    )

    override fun trackCheckoutCompleted(checkoutData: CheckoutData, user: User) = analytics.trackEvent(
        AnalyticsEvent.builder(1).category("Checkout").action("Order Completed").label(checkoutData.orderId)
            .property("userId", user.id).property("total", checkoutData.total.toString()).build()
    )
}
