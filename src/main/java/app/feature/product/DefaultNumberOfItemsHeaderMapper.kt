/*
 * Prepends one item-count header to a paged list, so the total appears before the first listing.
 */
package app.feature.product

import androidx.paging.PagingData
import androidx.paging.insertHeaderItem
import listing2.ListItem

class DefaultNumberOfItemsHeaderMapper : NumberOfItemsHeaderMapper {

    override fun addNumberOfItemsHeader(pagedListing: PagingData<ListItem>, numberOfItems: Int): PagingData<ListItem> {
        // insertHeaderItem places the item before the first loaded page, and each call adds
        // another header, so calling this twice on the same data gives two headers.
        return pagedListing.insertHeaderItem(
            item = ListItem.ItemCountListItem("numberOfItemsId", numberOfItems),
        )
    }

    private companion object
}
