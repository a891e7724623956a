/*
 * Holds one cart line's product, variant, stock, quantity and price figures, plus its applied
 * promotions and an untyped custom data slot, as values fixed at construction.
 */
package app.cart8

import app.cart.model.Promotion

public class CartItem(
    private val id: String,
    private val productId: String,
    private val listingId: String,
    private val brand: String,
    private val color: String,
    private val isInStock: Boolean,
    private val title: String,
    private val thumbnailUrl: String,
    private val quantity: Int,
    private val variantId: String,
    private val variantName: String,
    private val price: Float,
    private val discount: Float,
    private val totalPrice: Float,
    private val totalDiscount: Float,
    private val promotions: List<Promotion>,
    private val customData: Any?
)
