/*
 * Builds a Paging 3 stream of wishlist items as an RxJava Observable. Every paging source the
 * Pager creates is also published on a subject, so other code can reach the source currently in
 * use.
 */
package wishlist.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.observable
import app.wishlist.settings.settingsFactory
import app.wishlist3.PaginationWishlist
import app.wishlist3.PaginationWishlistItem
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import pagination.data.PaginatedDataSource as BasePagingSource

internal class WishlistPagingSourceFactory : PagingSourceProvider {

    /**
     * A PublishSubject replays nothing, so only subscribers already present when a source is
     * created receive it.
     */
    private val pagingState: PublishSubject<BasePagingSource<PaginationWishlistItem, PaginationWishlist>> =
        PublishSubject.create()

    override fun createPagingData(basePagingSource: () -> BasePagingSource<PaginationWishlistItem, PaginationWishlist>): Observable<PagingData<PaginationWishlistItem>> {
        // The page size is read from settingsFactory once per createPagingData call. The Pager
        // calls the factory lambda for each new source, first and after invalidation, and each
        // source is emitted on the subject before the Pager loads from it.
        val pager = Pager(
            config = PagingConfig(pageSize = settingsFactory.invoke().pageSize),
            pagingSourceFactory = {
                basePagingSource().also { getPagingSourceSubject().onNext(it) }
            }
        )

        return pager.observable
    }

    override fun getPagingSourceSubject(): PublishSubject<BasePagingSource<PaginationWishlistItem, PaginationWishlist>> =
        pagingState
}
