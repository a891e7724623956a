/*
 * Serves review detail pages from the network API for the paging layer. The first page is
 * requested by product and listing ids, and later pages by a page URL. Each API call is passed
 * through the injected result wrapper, which produces the returned value.
 */
package app.reviewdetail2

import app.data.repository.ResultWrapper
import app.result2.WishlistError
import app.recentlyviewed.mapper.QueryParamsProvider
import product.ListingIds as ProductListParameters
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.api.ReviewDetailApi
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkReviewDetail
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkReviewDetailList
import app.productlist.service.WishlistService as ProductListService

/**
 * Review detail remote data source implementation.
 *
 * @param api Network API
 * @param poqResultMapper POQ Result mapper
 * @param productListQueryMapMapper Query params provider
 */
internal class ReviewDetailRemoteDataSource(
    private val api: ReviewDetailApi,
    private val poqResultMapper: ResultWrapper<WishlistError>,
    private val productListQueryMapMapper: QueryParamsProvider,
) : ProductListService<NetworkReviewDetail, NetworkReviewDetailList, ProductListParameters> {

    /**
     * Only the text after the last slash of pageUrl is sent, so "reviews/page/3" sends "3". A URL
     * without any slash is sent whole, because substringAfterLast then returns the full string.
     */
    override fun getPageByUrl(headers: Map<String, String>, pageUrl: String) =
        poqResultMapper.wrapSingle(api.getReviewList(headers, pageUrl.substringAfterLast("/")))

    /**
     * Parameters must be non-null here, since a null value throws at the !! before any request is
     * made. The product and listing ids are turned into the query map by the injected provider.
     */
    override fun getFirstPage(headers: Map<String, String>, parameters: ProductListParameters?) =
        poqResultMapper.wrapSingle(
            api.getInitialReviewList(
                headers,
                productListQueryMapMapper.toParams(parameters!!.productId, parameters.listingId),
            )
        )
}
