package productlist

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.observable
import app.productlist2.ProductListSettingsProvider
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListing
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkProductList
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import pagination.data.PaginatedDataSource

/**
 * Pages a product list through the paging sources it is given, and tells each new source to
 * [observeSource] subscribers, a late one included (whose results carry the page data).
 */
class PlatformRepository {

    private val sources: BehaviorSubject<PaginatedDataSource<NetworkListing, NetworkProductList>> =
        BehaviorSubject.create()

    fun observe(
        pagingSource: () -> PaginatedDataSource<NetworkListing, NetworkProductList>
    ): Observable<PagingData<NetworkListing>> =
        Pager(
            config = PagingConfig(pageSize = ProductListSettingsProvider.factory().pageSize),
            pagingSourceFactory = { pagingSource().also { sources.onNext(it) } }
        ).observable

    fun observeSource(): Observable<PaginatedDataSource<NetworkListing, NetworkProductList>> = sources
}
