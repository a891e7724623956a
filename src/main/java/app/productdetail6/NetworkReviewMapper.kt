/*
 * Maps a network review to a ProductReview, or to null when there is nothing to show.
 */
package app.productdetail6

import app.core.mapper.ObjectMapper
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkReview
import productdetail.ProductReview

class NetworkReviewMapper : ObjectMapper<ProductReview?, NetworkReview?> {

    /**
     * The result is null for a null review, a null or zero count, or a null or zero rating; for
     * example, rating 4.5 with count 0 gives null. These checks let origin.rating and origin.count
     * be used as non-null below.
     */
    override fun map(origin: NetworkReview?): ProductReview? =
        if (
            origin?.count == 0 ||
            origin == null ||
            origin.rating == null ||
            origin.rating == 0f ||
            origin.count == null
        ) {
            null
        } else {
            ProductReview(origin.rating, origin.count)
        }

    companion object
}
