/*
 * Builds a cart tracking event from a product id and a variant's sku, title and price to pay,
 * tagged with the current country's currency code.
 */
package app.cart4

import app.country3.CountryConfigSource
import cart.tracking.CartTrackingEvent
import product.selection.ProductVariant

class DefaultOrderItemMapper(private val getCurrentCountryConfig: CountryConfigSource) : OrderItemMapper {
    override fun createOrderItem(productId: String, variant: ProductVariant): CartTrackingEvent {
        // The country source is invoked on each call, and a null config yields an empty currency
        // code rather than failing.
        return CartTrackingEvent(
            productId,
            variant.sku,
            variant.title,
            variant.price.priceToPay,
            getCurrentCountryConfig()?.currencyCode.orEmpty()
        )
    }

}
