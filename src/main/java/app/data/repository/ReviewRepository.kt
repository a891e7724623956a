/*
 * Gives a ReviewDataSource a review API and a mapper from network reviews to domain reviews as
 * injected dependencies, and its class body declares no members.
 */
package app.data.repository

import com.obvador.app.platform.data.network.api.reviews.apis.ReviewApi
import com.obvador.app.platform.data.network.api.reviews.models.NetworkReview
import javax.inject.Inject
import app.core.mapper.ListObjectMapper
import review.model.Review

class ReviewRepository @Inject constructor(
    private val reviewApi: ReviewApi,
    private val reviewMapper: ListObjectMapper<List<Review>, List<NetworkReview>>
) : ReviewDataSource {
}
