package uh

import app.analytics3.EventFactory
import app.cart.model.CartItemDomainModel
import app.cart8.CartItem
import app.core.mapper.ObjectMapper
import app.models.AnalyticsEvent
import checkout.AnalyticsZenvoVoOrderItem
import com.exponea.sdk.models.PropertiesList
import com.exponea.sdk.models.PurchasedItem
import com.obvador.app.client.exponea.analytics.model.ExponeaEvent

/**
 * An order with items becomes an order event, one purchased item per line; any other event a
 * custom event named by its action, with its params as properties.
 */
internal class ExponeaEventFactory(
    private val cartItemMapper: ObjectMapper<CartItem, CartItemDomainModel>
) : EventFactory<ExponeaEvent> {

    override fun createEvent(event: AnalyticsEvent): ExponeaEvent {
        val items = event.items.filterIsInstance<AnalyticsZenvoVoOrderItem>()
        return if (event.action == "order" && items.isNotEmpty()) {
            ExponeaEvent.OrderEvent(items.map { it.toPurchasedItem(event.params) })
        } else {
            ExponeaEvent.CustomEvent(event.action, PropertiesList(HashMap<String, Any>(event.params)))
        }
    }

    private fun AnalyticsZenvoVoOrderItem.toPurchasedItem(params: Map<String, String>) =
        PurchasedItem(price * quantity, params["currency"].orEmpty(), params["checkoutType"].orEmpty(), itemId, description)
}
