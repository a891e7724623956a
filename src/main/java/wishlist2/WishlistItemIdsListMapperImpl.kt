/*
 * Converts each element in order with the single-item mapper and passes the same appIdentifier to
 * every call. An empty list yields an empty list.
 */
package wishlist2

import app.wishlist.models.WishlistItemIds

class WishlistItemIdsListMapperImpl(
    domainToLocalWishlistItemIdsMapper: WishlistItemIdsMapper
) : WishlistItemIdsListMapper {

    private val itemIdsMapper = domainToLocalWishlistItemIdsMapper

    override fun toDomainList(wishlistItemIdsList: List<WishlistItemIds>, appIdentifier: String) =
        wishlistItemIdsList.map { itemIdsMapper.toDomain(it, appIdentifier) }
}
