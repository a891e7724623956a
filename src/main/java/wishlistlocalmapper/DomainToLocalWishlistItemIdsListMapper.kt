package wishlistlocalmapper

import app.wishlist.models.WishlistItemIds
import wishlist.local.model.LocalWishlistItemIds

/**
 * Maps a list of domain item ids with [itemMapper], all for one app identifier.
 */
class DomainToLocalWishlistItemIdsListMapper(
    private val itemMapper: DomainToLocalWishlistItemIdsMapper
) {

    fun toDomainList(wishlistItemIdsList: List<WishlistItemIds>, appIdentifier: String): List<LocalWishlistItemIds> =
        wishlistItemIdsList.map { itemMapper.toDomain(it, appIdentifier) }
}
