package app.cartdata

import app.cart2.RbCartCustomDataBonusDiscount
import app.core.mapper.ObjectMapper

/**
 * Mapper to convert a [RbCartCustomDataBonusDiscount] to a [Map]; any other input gives an empty map
 */
class BonusDiscountMapper : ObjectMapper<Map<String, Any>, Any> {

    override fun map(origin: Any): Map<String, Any> =
        if (origin is RbCartCustomDataBonusDiscount) {
            buildMap {
                // Stored under "bonusDiscountLineItemId", not under the property's own name.
                put("bonusDiscountLineItemId", origin.lineItemId)
            }
        } else {
            emptyMap()
        }
}
