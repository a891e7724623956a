/*
 * Contract that builds one wishlist UI row from a domain item and the shopper's current variant
 * selection.
 */
package wishlist.mapper2

import selection.CurrentSelection
import wishlist.domain.DomainWishlistItem
import wishlist.domain.DomainWishlistVariant
import wishlist.ui.WishlistItemUi.WishlistUiItem

interface DomainToUiWishlistItemMapper {
    fun map(
        wishlistItem: DomainWishlistItem,
        currentSelection: CurrentSelection<DomainWishlistVariant>
    ): WishlistUiItem
}
