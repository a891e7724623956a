/*
 * Builds a Review from a possibly null network review, using a rating of 0 and a count of 0 for
 * anything missing.
 */
package app.mapper3

import app.core.mapper.ObjectMapper
import app.product.model.Review
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkReview

class NetworkToDomainReviewMapper : ObjectMapper<Review, NetworkReview?> {

    override fun map(origin: NetworkReview?): Review {
        return Review(origin?.rating ?: 0f, origin?.count ?: 0)
    }
}
