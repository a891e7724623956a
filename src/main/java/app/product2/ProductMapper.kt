/*
 * Turns a platform product id and a client product id into one wishlist row.
 */
package app.product2

import app.product.models.RoomWishlistItem

internal interface ProductMapper {

    fun createProductPair(
        platformProductId: String,
        clientProductId: String,
    ): RoomWishlistItem
}
