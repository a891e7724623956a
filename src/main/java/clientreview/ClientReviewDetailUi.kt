package clientreview

import review.detail2.ReviewDetailUi

/**
 * The client's review detail state: serves the platform's [ReviewDetailUi] (registered under its
 * "Platform" qualifier) unchanged, so client screens bind the same LiveData.
 */
class ClientReviewDetailUi(
    private val platformReviewDetailUi: ReviewDetailUi,
) : ReviewDetailUi by platformReviewDetailUi
