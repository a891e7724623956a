package app.di.productlist

import app.mapper3.NetworkToDomainReviewMapper
import app.core.mapper.ObjectMapper
import app.product.model.Review
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkReview

/**
 * Builds a new NetworkToDomainReviewMapper on each invoke and reads no entries from p1.
 */
internal object ReviewMapperFactory : if0.p_2<vj0.a_2, sj0.a_2, ObjectMapper<Review, NetworkReview>> {
    override fun invoke(p1: vj0.a_2, p2: sj0.a_2): ObjectMapper<Review, NetworkReview> {
        return NetworkToDomainReviewMapper()
    }

}
