package app.product.model

import androidx.paging.PagingData
import io.reactivex.Observable

/**
 * A product list: its listings page by page, and the data of each page as it loads (filters, total).
 */
data class ProductList(
    val pagingFlow: Observable<PagingData<ProductListing>>,
    val productListData: Observable<ProductListData>,
)
