package uh

import app.analytics3.AnalyticsTracker
import com.exponea.sdk.Exponea
import com.obvador.app.client.exponea.analytics.model.ExponeaEvent

/**
 * Hands each event to the Exponea SDK: an order as one payment per purchased item.
 */
internal class ExponeaTracker : AnalyticsTracker<ExponeaEvent> {

    override fun track(event: ExponeaEvent) {
        val timestamp = System.currentTimeMillis() / 1000.0
        when (event) {
            is ExponeaEvent.OrderEvent -> event.purchasedItems.forEach { Exponea.trackPaymentEvent(timestamp, it) }
            is ExponeaEvent.CustomEvent -> Exponea.trackEvent(event.properties, timestamp, event.name)
        }
    }
}
