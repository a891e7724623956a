/*
 * Builds an add-to-cart request from a chosen product variant and a quantity.
 */
package app.cart4

import app.cart.model.AddToCartRequest
import product.selection.ProductVariant

interface CartItemFactory {
    fun createCartItem(quantity: Int, variant: ProductVariant): AddToCartRequest
}
