/*
 * Maps each chosen gift to a one-unit add-to-cart request, keeping list order; an empty list gives
 * an empty list.
 */
package app.cart.gift.mapper

import app.cart.gift.model.UiGiftProduct
import app.cart.model.AddToCartRequest
import app.cart2.MultipleAddToCartRequest
import app.core.mapper.ObjectMapper
import cart.tracking.CartTrackingEvent

/**
 * One bag line (quantity 1) for each chosen gift.
 */
class GiftsToAddToCartRequestsMapper : ObjectMapper<List<MultipleAddToCartRequest>, List<UiGiftProduct>> {
    override fun map(origin: List<UiGiftProduct>): List<MultipleAddToCartRequest> = origin.map {
        // The tracking event gets the gift id twice, the title, a zero price and an empty string.
        MultipleAddToCartRequest(AddToCartRequest(it.id, 1), CartTrackingEvent(it.id, it.id, it.title, 0f, ""))
    }
}
