/*
 * Looks up the current country and asks the review source for one listing's reviews in that
 * country.
 */
package app.review.domain

import app.country3.CountryConfigSource
import app.review2.ReviewDetailList
import reviewsource.ReviewDetailSource

/**
 * The reviews of a product's listing, for the current country.
 */
class GetReviews(
    private val reviewDetailSource: ReviewDetailSource,
    private val countryConfigSource: CountryConfigSource
) {

    /**
     * checkNotNull throws IllegalStateException with "No country chosen" when no country is set,
     * and the review source is then never asked.
     */
    operator fun invoke(productId: String, listingId: String): ReviewDetailList =
        reviewDetailSource.getReviewDetailList(
            checkNotNull(countryConfigSource()) { "No country chosen" },
            productId,
            listingId
        )
}
