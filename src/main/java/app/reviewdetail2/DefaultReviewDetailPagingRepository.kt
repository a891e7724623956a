package app.reviewdetail2

import app.recentlyviewed.mapper.ListingIdsFactory
import product.ListingIds as ProductListParameters
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkReviewDetail
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkReviewDetailList
import pagination.config.PagingSettingsProvider
import pagination.data.PaginatedSourceFactory
import androidx.paging.rxjava2.observable
import io.reactivex.Observable
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

/**
 * Review detail paging repository implementation.
 *
 * @param reviewDetailIdsToReviewDetailPagingMapper Review detail ids mapper
 * @param basePagingSourceFactory Paging source factory
 */
class DefaultReviewDetailPagingRepository(
    private val reviewDetailIdsToReviewDetailPagingMapper: ListingIdsFactory,
    private val basePagingSourceFactory: PaginatedSourceFactory<NetworkReviewDetail, NetworkReviewDetailList, ProductListParameters>
) : ReviewDetailPagingRepository {

    /**
     * The page size is read once per call. The source-factory lambda builds a fresh source each
     * time it is invoked, always with the headers and listing ids captured here.
     */
    override fun loadReviewDetails(
        productId: String,
        listingId: String,
        headers: Map<String, String>
    ): Observable<PagingData<NetworkReviewDetail>> {
        // Only the page size comes from the paging settings, the rest of the config keeps its defaults
        return (
            Pager(
                config = PagingConfig(PagingSettingsProvider.get().invoke().pageSize),
                pagingSourceFactory = {
                    basePagingSourceFactory.createSource(
                        headers,
                        reviewDetailIdsToReviewDetailPagingMapper.create(productId, listingId)
                    )
                }
            )
        ).observable
    }
}
