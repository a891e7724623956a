package app.reviewdetail2

import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkReviewDetail
import io.reactivex.Observable
import androidx.paging.PagingData

/**
 * Review Paging repository interface.
 */
interface ReviewDetailPagingRepository {

    /**
     * Loads a paging data of ReviewDetail network models.
     *
     * @param productId Id of the product
     * @param listingId Id of the listing
     * @param headers Headers to send in the request
     */
    fun loadReviewDetails(
        productId: String,
        listingId: String,
        headers: Map<String, String>,
    ): Observable<PagingData<NetworkReviewDetail>>
}
