package clientreview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.rating.RatingViewModel
import review.detail2.ReviewDetailUi

/**
 * The client's review detail state: serves the platform's [ReviewDetailUi] (registered under its
 * "Platform" qualifier), and shows it in the client's review row as a [RatingViewModel].
 */
class ClientReviewDetailUi(
    private val platformReviewDetailUi: ReviewDetailUi,
) : ReviewDetailUi by platformReviewDetailUi, RatingViewModel {
    // The client's row (rb_item_review_detail): the title, the author under it, the stars and the
    // review's text (which the platform state keeps as its date).
    override val title: LiveData<String> get() = platformReviewDetailUi.title
    override val subtitle: LiveData<String> get() = platformReviewDetailUi.pros
    override val date: LiveData<String> get() = platformReviewDetailUi.date
    override val rating: LiveData<Float> get() = platformReviewDetailUi.rating
    override val secondaryText: LiveData<String> = MutableLiveData("")
    override val description: LiveData<String> = MutableLiveData("")
}
