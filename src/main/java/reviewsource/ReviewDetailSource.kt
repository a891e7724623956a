package reviewsource

import app.review2.ReviewDetailList
import com.obvador.app.platform.domain.models.CountryConfig

/**
 * Where a product's reviews come from.
 */
interface ReviewDetailSource {

    fun getReviewDetailList(countryConfig: CountryConfig, productId: String, listingId: String): ReviewDetailList
}
