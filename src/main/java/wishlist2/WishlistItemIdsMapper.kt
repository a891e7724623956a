package wishlist2

import domain.WishlistItemIds

/**
 * Maps one domain wishlist ID into its stored form, tagged with an app identifier.
 */
interface WishlistItemIdsMapper {

    /**
     * Empty strings stand for a listing or variant ID that is absent.
     */
    fun toDomain(wishlistItemIds: WishlistItemIds, appIdentifier: String): local.WishlistItemIds
}
