/*
 * Regular and special price; special above zero means sale.
 */
package app.wishlist.model

data class WishlistItemPrice(
    val price: Float,
    val specialPrice: Float,
)
