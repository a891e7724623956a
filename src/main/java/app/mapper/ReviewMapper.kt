/*
 * Maps a NetworkReview to a Review by passing id, title, text, rating, username and date unchanged
 * to Review.create; it needs no injected dependencies.
 */
package app.mapper

import com.obvador.app.platform.data.network.api.reviews.models.NetworkReview
import app.core.mapper.ObjectMapper
import review.model.Review
import javax.inject.Inject

class ReviewMapper @Inject constructor() : ObjectMapper<Review, NetworkReview> {
    override fun map(origin: NetworkReview): Review {
        return Review.create(
            origin.id,
            origin.title,
            origin.reviewText,
            origin.rating,
            origin.username,
            origin.reviewDate
        )
    }
}
