/*
 * Turns a paged stream of domain listings into UI list items, converting each listing through the
 * injected mapper and optionally prepending an item-count header.
 */
package app.feature.product

import androidx.paging.PagingData
import androidx.paging.map
import app.core.mapper.ObjectMapper
import app.product.model.ProductListData
import app.product.model.ProductListing
import listing2.ListItem

class DomainToProductListItemMapper(
    private val listingToUiListingMapper: ObjectMapper<ListItem.ListingItem, ProductListing>,
    private val numberOfItemsHeaderMapper: NumberOfItemsHeaderMapper,
) : ProductListPagedMapper {

    /**
     * The explicit type arguments widen each ListingItem to ListItem so a header of another
     * subtype can be inserted. The header is added only when productListData and its totalProducts
     * are both non-null; otherwise the mapped data is returned as is.
     */
    override fun map(pagedListing: PagingData<ProductListing>, productListData: ProductListData?): PagingData<ListItem> {
        return pagedListing.map<ProductListing, ListItem> { listing ->
            listingToUiListingMapper.map(listing)
        }.let { listing ->
            productListData?.totalProducts?.let { numberOfItems ->
                numberOfItemsHeaderMapper.addNumberOfItemsHeader(listing, numberOfItems)
            } ?: listing
        }
    }
}
