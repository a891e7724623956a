package app.cart.model

import app.models.Price

/**
 * The cart as the domain sees it.
 */
data class CartDomainModel(
    val id: String,
    val items: List<CartItemDomainModel>,
    val totalPrice: Price.DiscountInfo,
    val promotions: List<Promotion>,
    val vouchers: List<Voucher>,
    val customData: Any?
)

/**
 * One line of the cart.
 */
data class CartItemDomainModel(
    val id: String,
    val productId: String,
    val listingId: String,
    val brand: String,
    val color: String,
    val isInStock: Boolean,
    val title: String,
    val thumbnailUrl: String,
    val quantity: Int,
    val variantId: String,
    val variantName: String,
    val price: Price.DiscountInfo,
    val total: Price.DiscountInfo,
    val promotions: List<Promotion>,
    val customData: Any?,
    // The network cart reports no selection, so a line counts as selected unless the app marks it.
    val isSelected: Boolean = true
)

/**
 * A promotion applied to the cart, an item or a voucher.
 */
data class Promotion(
    val id: String,
    val type: String,
    val message: String,
    val customData: Any?
)

/**
 * A voucher applied to the cart.
 */
data class Voucher(
    val id: String,
    val code: String,
    val promotions: List<Promotion>,
    val customData: Any?
)
