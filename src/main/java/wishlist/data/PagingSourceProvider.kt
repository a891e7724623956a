package wishlist.data

import androidx.paging.PagingData
import app.wishlist3.PaginationWishlist
import app.wishlist3.PaginationWishlistItem
import io.reactivex.Observable
import pagination.data.PaginatedDataSource as BasePagingSource

/**
 * Factory responsible for generating the paging dependencies
 * with the given parameters.
 *
 */
interface PagingSourceProvider {

    /**
     * Creates the paging data flow to be used in the UI with
     * a paging source.
     */
    fun createPagingData(basePagingSource: () -> BasePagingSource<PaginationWishlistItem, PaginationWishlist>): Observable<PagingData<PaginationWishlistItem>>

    /**
     * Returns the paging sources created for the paging data.
     */
    fun getPagingSourceSubject(): Observable<BasePagingSource<PaginationWishlistItem, PaginationWishlist>>
}
