/*
 * Contract for mapping paged domain listings, plus optional list metadata, into paged UI list
 * items.
 */
package app.feature.product

import androidx.paging.PagingData
import app.product.model.ProductListData
import app.product.model.ProductListing
import listing2.ListItem

interface ProductListPagedMapper {

    fun map(pagedListing: PagingData<ProductListing>, productListData: ProductListData?): PagingData<ListItem>
}
