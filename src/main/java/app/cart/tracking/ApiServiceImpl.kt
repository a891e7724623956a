/*
 * Turns each cart callback into one analytics event built with AnalyticsEvent.builder(1), category
 * "Cart" and a fixed action name, and passes it straight to trackEvent. Numbers are sent as
 * strings.
 */
package app.cart.tracking

import api.AnalyticsApi
import app.cart.model.AddToCartRequest
import app.cart.model.AddVoucherRequest
import app.cart.model.CartItemDomainModel
import app.models.AnalyticsEvent
import cart.tracking.CartTrackingEvent

/**
 * [CartTracker] that sends each cart event to the app's [AnalyticsApi].
 */
class ApiServiceImpl(
    private val analytics: AnalyticsApi
) : CartTracker {

    /**
     * The total price goes into the label as given; the item count becomes a property.
     */
    override fun trackTotalValue(numberOfItems: Int, totalPrice: String) = analytics.trackEvent(
        AnalyticsEvent.builder(1).category("Cart").action("Cart Total").label(totalPrice)
            .property("numberOfItems", numberOfItems.toString()).build()
    )

    override fun trackVoucherAdded(request: AddVoucherRequest) = analytics.trackEvent(
        AnalyticsEvent.builder(1).category("Cart").action("Voucher Added").label(request.voucherCode).build()
    )

    /**
     * The label joins the lines' variant ids with commas, and quantity sums all units; for
     * example, lines of 2 and 3 units send "5", and an empty cart sends an empty label and "0".
     */
    override fun updateState(items: List<CartItemDomainModel>) = analytics.trackEvent(
        AnalyticsEvent.builder(1).category("Cart").action("Cart State")
            .label(items.joinToString(",") { it.variantId })
            .property("quantity", items.sumOf { it.quantity }.toString()).build()
    )

    override fun trackRemoveFromCart(source: String, event: CartTrackingEvent) = analytics.trackEvent(
        AnalyticsEvent.builder(1).category("Cart").action("Remove From Cart").label(event.productId)
            .property("source", source).property("sku", event.sku).property("name", event.name)
            .property("price", event.price.toString()).property("currency", event.currency).build()
    )

    /**
     * The quantity comes from the request; the product id and sku come from the tracking event.
     */
    override fun track(cartRequest: AddToCartRequest, cartItemDTO: CartTrackingEvent) = analytics.trackEvent(
        AnalyticsEvent.builder(1).category("Cart").action("Add To Cart").label(cartItemDTO.productId)
            .property("sku", cartItemDTO.sku).property("quantity", cartRequest.quantity.toString()).build()
    )
}
