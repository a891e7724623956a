/*
 * Provides the mapper from an optional NetworkReview to a non-null Review, returning a new
 * NetworkToDomainReviewMapper on each invoke without any lookups in the scope.
 */
package app.di.productlist

import app.mapper3.NetworkToDomainReviewMapper
import app.core.mapper.ObjectMapper
import app.product.model.Review
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkReview
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReviewMapperFactory : Function2<Scope, ParametersHolder, ObjectMapper<Review, NetworkReview?>> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ObjectMapper<Review, NetworkReview?> {
        return NetworkToDomainReviewMapper()
    }

}
