package review

import app.core.mapper.ObjectMapper
import app.review2.ReviewDetailData
import app.review2.ReviewDetailList
import app.reviewdetail2.ReviewDetailPagingRepository
import authheaders.AuthenticationHeadersFactory
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkReviewDetail
import reviewsource.ReviewDetailSource
import io.reactivex.Observable
import androidx.paging.map
import androidx.paging.PagingData

class ReviewDetailRepository(
    private val networkToDomainReviewDetailListMapper: ObjectMapper<ReviewDetailData, NetworkReviewDetail>,
    private val authenticationHeadersFactory: AuthenticationHeadersFactory,
    private val reviewDetailPagingSourceFactory: ReviewDetailPagingRepository
) : ReviewDetailSource {

    /*
       Get pages of product reviews as observable.

       countryConfig: current country config
       productId: the product for which reviews will be called
       listingId: the listing for which reviews will be called

       returns: a [ReviewDetailList] object with observable of reviews for the productId
    */
    override fun getReviewDetailList(countryConfig: CountryConfig, productId: String, listingId: String): ReviewDetailList {
        // Headers are built once per call, so every page of this list is requested with the same
        // country headers. Each page is then converted from network to domain models.
        val pages: Observable<PagingData<ReviewDetailData>> =
            reviewDetailPagingSourceFactory
                .loadReviewDetails(productId, listingId, buildHeaders(countryConfig))
                .map { pagingData-> mapReviewPages(pagingData) }
        return ReviewDetailList(pages)
    }

    /**
     * Keeps the conversion from NetworkReviewDetail to ReviewDetailData in one place for every
     * page returned here.
     */
    private fun mapReviewPages(
        pagingData: PagingData<NetworkReviewDetail>): PagingData<ReviewDetailData> {
        return pagingData.map { networkToDomainReviewDetailListMapper.map(it) }
    }

    /**
     * The country id is sent as its string form, and the key prefix is passed through unchanged
     * from the same config.
     */
    private fun buildHeaders(countryConfig: CountryConfig): Map<String, String> =
        authenticationHeadersFactory.create(
            countryId = countryConfig.id.toString(),
            countryCode = countryConfig.countryCode
        )
}
