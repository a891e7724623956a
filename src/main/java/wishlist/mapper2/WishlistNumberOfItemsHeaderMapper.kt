/*
 * Contract for prepending an item-count header to a paged wishlist UI stream.
 */
package wishlist.mapper2

import androidx.paging.PagingData
import wishlist.ui.WishlistItemUi

interface WishlistNumberOfItemsHeaderMapper {
    fun map(
        pagedUiWishlistItem: PagingData<WishlistItemUi>,
        numberOfItems: Int?
    ): PagingData<WishlistItemUi>

}
