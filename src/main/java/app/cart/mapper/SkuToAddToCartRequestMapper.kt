package app.cart.mapper

import app.cart.model.AddToCartRequest
import app.core.mapper.ObjectMapper

/**
 * Maps a variant sku to a request that adds one unit of that variant to the cart.
 */
class SkuToAddToCartRequestMapper : ObjectMapper<AddToCartRequest, String> {

    override fun map(origin: String): AddToCartRequest =
        AddToCartRequest(variantId = origin, quantity = 1)
}
