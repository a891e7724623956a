package app.mapper2

import api.AnalyticsApi
import app.core.mapper.ObjectMapper
import app.models.AnalyticsEvent
import app.order2.Order
import app.order2.OrderItem
import checkout.AnalyticsZenvoVoOrderItem

/**
 * Sends the purchase ("order") event of a completed checkout, with the order's items mapped to
 * the analytics item model.
 */
class CheckoutTrackerV2(
    private val analyticsApi: AnalyticsApi,
    private val orderItemsMapper: ObjectMapper<List<AnalyticsZenvoVoOrderItem>, List<OrderItem>>
) {

    /**
     * The transaction id is the external order id, or the internal id as text when that is null.
     * Totals are sent with Float.toString, so 12.5 becomes "12.5". The builder drops a null
     * voucher, currency or user id parameter.
     */
    fun trackCheckout(checkoutType: String, order: Order, currency: String?, userId: String?) {
        // Built as type 2, the type the AppsFlyer pipeline accepts according to AnalyticsEvent.
        // Its name is therefore "order".
        analyticsApi.trackEvent(
            AnalyticsEvent.builder(2)
                .category("Checkout")
                .action("order")
                .param("checkoutType", checkoutType)
                .param("transactionId", order.externalOrderId ?: order.id.toString())
                .param("total", order.totalPrice.toString())
                .param("delivery", order.deliveryCost.toString())
                .param("voucher", order.voucherCode)
                .param("currency", currency)
                .param("userId", userId)
                .items(orderItemsMapper.map(order.orderItems))
                .build()
        )
    }
}
