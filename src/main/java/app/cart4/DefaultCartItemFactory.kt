package app.cart4

import cart.request.AddToCartRequest
import product.selection.ProductVariant

class DefaultCartItemFactory :
    CartItemFactory {
    override fun createCartItem(quantity: Int, variant: ProductVariant): AddToCartRequest {
        // Only the variant id is taken from the variant; quantity passes through as given.
        return AddToCartRequest(variant.id, quantity)
    }
}
