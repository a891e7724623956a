package app.reviewdetail2

import app.recentlyviewed.mapper.ListingIdsFactory
import product.ListingIds as ProductListParameters
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkReviewDetail
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkReviewDetailList
import pagination.config.PagingSettingsProvider
import pagination.data.PaginatedSourceFactory
import androidx.paging.rxjava2.observable
import io.reactivex.Observable
import androidx.paging.Pager as n0_2
import androidx.paging.PagingConfig as o0_2
import androidx.paging.PagingData as p0_2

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
    ): Observable<p0_2<NetworkReviewDetail>> {
        // Only the page size comes from the paging settings, the rest of the config keeps its defaults
        return (
            n0_2(
                config = o0_2(PagingSettingsProvider.get().invoke().pageSize),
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
