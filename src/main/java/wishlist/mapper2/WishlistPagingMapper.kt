/*
 * Contract that turns paged domain wishlist items into UI items, using pagination data and a
 * per-product variant selection store.
 */
package wishlist.mapper2

import androidx.paging.PagingData
import product.selection.SelectionStore
import wishlist.domain.DomainPagination
import wishlist.domain.DomainWishlistItem
import wishlist.domain.DomainWishlistVariant
import wishlist.ui.WishlistItemUi

interface WishlistPagingMapper {
    fun map(
        pagedWishlistItem: PagingData<DomainWishlistItem>,
        wishlistData: DomainPagination?,
        selectionHandler: SelectionStore<DomainWishlistVariant>
    ): PagingData<WishlistItemUi>
}
