/*
 * Maps one linked-promotion map to RbCartCustomDataLinkedPromotion, copying nine string fields
 * whose keys are the companion constants. Dates and currency stay as the raw strings and are not
 * parsed.
 */
package app.cartdata

import app.cart2.RbCartCustomDataLinkedPromotion
import app.core.extensions.getString
import app.core.mapper.ObjectMapper

private typealias LinkedPromotionInput = Map<String, Any>

class LinkedPromotionMapper : ObjectMapper<RbCartCustomDataLinkedPromotion, LinkedPromotionInput> {
    // These are the snake-case keys as they appear in the incoming map, and each is used once in
    // map.
    companion object {
        const val CALL_OUT_MSG = "callout_msg"
        const val CURRENCY = "currency"
        const val DETAILS = "details"
        const val DISCOUNTED_PRODUCTS_LINK = "discounted_products_link"
        const val END_DATE = "end_date"
        const val ID = "id"
        const val IMAGE = "image"
        const val NAME = "name"
        const val START_DATE = "start_date"
    }

    // Each property is filled by getString, so the output holds whatever that extension returns
    // for an absent key.
    override fun map(origin: LinkedPromotionInput): RbCartCustomDataLinkedPromotion =
        RbCartCustomDataLinkedPromotion(
            calloutMessage = origin.getString(CALL_OUT_MSG),
            currency = origin.getString(CURRENCY),
            details = origin.getString(DETAILS),
            discountedProductsLink = origin.getString(DISCOUNTED_PRODUCTS_LINK),
            endDate = origin.getString(END_DATE),
            id = origin.getString(ID),
            image = origin.getString(IMAGE),
            name = origin.getString(NAME),
            startDate = origin.getString(START_DATE)
        )
}
