/*
 * Contract for converting one domain wishlist id into its local storage model.
 */
package wishlist2

import app.wishlist.models.WishlistItemIds
import wishlist.local.model.LocalWishlistItemIds

interface WishlistItemIdsMapper {

    fun toDomain(wishlistItemIds: WishlistItemIds, appIdentifier: String): LocalWishlistItemIds
}
