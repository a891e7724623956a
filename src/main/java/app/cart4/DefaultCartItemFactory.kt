/*
 * Creates the request from the variant's id, with the given quantity passed through unchanged.
 */
package app.cart4

import app.cart.model.AddToCartRequest
import product.selection.ProductVariant

class DefaultCartItemFactory :
    CartItemFactory {
    override fun createCartItem(quantity: Int, variant: ProductVariant): AddToCartRequest {
        return AddToCartRequest(variant.id, quantity)
    }
}
