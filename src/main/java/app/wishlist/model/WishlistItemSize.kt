/*
 * One size of a saved product: stock and prices.
 */
package app.wishlist.model

data class WishlistItemSize(
    val id: Int,
    val isLowOnStock: Boolean,
    val quantity: Int,
    val productId: Int,
    val size: String,
    val sku: String,
    val price: Float,
    val specialPrice: Float,
    val name: String,
)
