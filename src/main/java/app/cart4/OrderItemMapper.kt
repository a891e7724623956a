/*
 * Turns a product id and a selected variant into a cart tracking event.
 */
package app.cart4

import cart.tracking.CartTrackingEvent
import product.selection.ProductVariant

interface OrderItemMapper {
    fun createOrderItem(featuredProductId: String, productVariant: ProductVariant): CartTrackingEvent
}
