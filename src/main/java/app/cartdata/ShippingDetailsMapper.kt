/*
 * Builds the cart's shipping details from a custom-data map: the method is read as text with
 * getString's default, and the total is taken from any Number.
 */
package app.cartdata

import app.cart2.RbCartCustomDataShippingDetails
import app.core.extensions.getString
import app.core.mapper.ObjectMapper

/**
 * Maps the "shippingDetails" entry of the cart custom data.
 */
class ShippingDetailsMapper : ObjectMapper<RbCartCustomDataShippingDetails, Map<String, Any>> {

    companion object {
        const val SHIPPING_METHOD = "shippingMethod"
        const val SHIPPING_TOTAL = "shippingTotal"
    }

    /**
     * A number may arrive as Double or Int. For example, 4.95 gives 4.95f, while a missing or text
     * total gives 0f.
     */
    override fun map(origin: Map<String, Any>): RbCartCustomDataShippingDetails =
        RbCartCustomDataShippingDetails(
            shippingMethod = origin.getString(SHIPPING_METHOD),
            shippingTotal = (origin[SHIPPING_TOTAL] as? Number)?.toFloat() ?: 0f
        )
}
