/*
 * Contract for adding a header that shows the number of items to paged UI list data.
 */
package app.feature.product

import androidx.paging.PagingData
import listing2.ListItem

interface NumberOfItemsHeaderMapper {

    fun addNumberOfItemsHeader(pagedListing: PagingData<ListItem>, numberOfItems: Int): PagingData<ListItem>
}
