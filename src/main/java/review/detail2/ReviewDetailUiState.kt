/*
 * Keeps review detail state in mutable live data and fills every field from one review item.
 */
package review.detail2

import androidx.lifecycle.MutableLiveData
import app.review.ContentItem

class ReviewDetailUiState : ReviewDetailUi {

    /**
     * author is not part of ReviewDetailUi, so only code holding this concrete type can read it.
     */
    val author = MutableLiveData<String>()
    override val title = MutableLiveData<String>()
    override val date = MutableLiveData<String>()
    override val rating = MutableLiveData<Float>()
    override val pros = MutableLiveData<String>()
    override val cons = MutableLiveData<String>()
    override val avatar = MutableLiveData<Any?>()

    /**
     * Each call replaces every value through setValue, which must run on the main thread;
     * observers get the new values one field at a time.
     */
    override fun bindReviewDetail(uiReviewDetail: ContentItem.Review) {
        author.value = uiReviewDetail.id
        title.value = uiReviewDetail.title
        date.value = uiReviewDetail.reviewText
        rating.value = uiReviewDetail.rating
        pros.value = uiReviewDetail.username
        cons.value = uiReviewDetail.usernameInitial
        avatar.value = uiReviewDetail.customData
    }
}
