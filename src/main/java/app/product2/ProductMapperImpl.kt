/*
 * Copies the platform id into productId and the client id into listingId, with no checks and no
 * state.
 */
package app.product2

import app.product.models.RoomWishlistItem

internal class ProductMapperImpl : ProductMapper {

    override fun createProductPair(
        platformProductId: String,
        clientProductId: String,
    ): RoomWishlistItem = RoomWishlistItem(
        productId = platformProductId,
        listingId = clientProductId,
    )
}
