/*
 * Contract for converting domain wishlist ids into local storage models that are tagged with an
 * app identifier.
 */
package wishlist2

import app.wishlist.models.WishlistItemIds
import wishlist.local.model.LocalWishlistItemIds

interface WishlistItemIdsListMapper {

    fun toDomainList(wishlistItemIdsList: List<WishlistItemIds>, appIdentifier: String): List<LocalWishlistItemIds>
}
