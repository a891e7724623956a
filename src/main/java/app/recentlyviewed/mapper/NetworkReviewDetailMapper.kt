/*
 * Converts a network review into ReviewDetailData, filling missing values with defaults and
 * passing any custom data to the injected mapper.
 */
package app.recentlyviewed.mapper

import app.review2.ReviewDetailData
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkReviewDetail
import app.core.mapper.ObjectMapper

class NetworkReviewDetailMapper(
    private val customDataMapper: ObjectMapper<Any, Map<String, Any>>
) : ObjectMapper<ReviewDetailData, NetworkReviewDetail> {

    /**
     * Null text fields become empty strings and a null rating becomes 0f; customData stays null
     * unless the network model has it.
     */
    override fun map(origin: NetworkReviewDetail): ReviewDetailData {
        return ReviewDetailData(
            id = origin.id.orEmpty(),
            title = origin.title.orEmpty(),
            reviewText = origin.reviewText.orEmpty(),
            rating = origin.rating?.toFloat() ?: 0f,
            username = origin.username.orEmpty(),
            customData = origin.customData?.let { customDataMapper.map(it) }
        )
    }
}
