/*
 * Maps each domain wishlist item to a UI row and then adds the count header. Rows go through
 * DomainToUiWishlistItemMapper, and the header goes through WishlistNumberOfItemsHeaderMapper.
 */
package wishlist.mapper2

import androidx.paging.PagingData
import androidx.paging.map
import product.selection.SelectionStore
import wishlist.domain.DomainPagination
import wishlist.domain.DomainWishlistItem
import wishlist.domain.DomainWishlistVariant
import wishlist.ui.WishlistItemUi

class WishlistPagingMapperImpl(
    private val domainToUiWishlistItemMapper: DomainToUiWishlistItemMapper,
    private val wishlistNumberOfItemsHeaderMapper: WishlistNumberOfItemsHeaderMapper
) : WishlistPagingMapper {
    override fun map(
        pagedWishlistItem: PagingData<DomainWishlistItem>,
        wishlistData: DomainPagination?,
        selectionHandler: SelectionStore<DomainWishlistVariant>
    ): PagingData<WishlistItemUi> {
        val pagedUiWishlistItem: PagingData<WishlistItemUi> = pagedWishlistItem.map {
            // PagingData.map runs this as each page loads, so each item's selection is read or
            // created at that point.
            domainToUiWishlistItemMapper.map(it, selectionHandler.getOrCreateSelection(it.product))
        }
        // A null wishlistData passes a null count, which the header mapper shows as 0.
        return wishlistNumberOfItemsHeaderMapper.map(pagedUiWishlistItem, wishlistData?.numberOfItems)
    }
}
