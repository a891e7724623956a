/*
 * Groups a title, an optional price and item ids for adding to a wishlist.
 */
package app.wishlist7

import app.wishlist.models.WishlistItemIds

data class AddToWishlistDTO(
    val title: String,
    val priceToPay: Float?,
    val wishlistItemIds: WishlistItemIds
)
