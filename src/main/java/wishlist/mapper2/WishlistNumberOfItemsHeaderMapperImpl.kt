/*
 * Prepends one WishlistUiCount header to the paged wishlist items. The header always has the same
 * id, and a null count is shown as 0.
 */
package wishlist.mapper2

import androidx.paging.PagingData
import androidx.paging.insertHeaderItem
import wishlist.ui.WishlistItemUi
import wishlist.ui.WishlistItemUi.WishlistUiCount

class WishlistNumberOfItemsHeaderMapperImpl : WishlistNumberOfItemsHeaderMapper {

    override fun map(
        pagedUiWishlistItem: PagingData<WishlistItemUi>,
        numberOfItems: Int?
    ): PagingData<WishlistItemUi> {
        return pagedUiWishlistItem.insertHeaderItem(item = WishlistUiCount(randomId = "numberOfItemsId", numberOfItems = numberOfItems ?: 0))
    }

    private companion object
}
