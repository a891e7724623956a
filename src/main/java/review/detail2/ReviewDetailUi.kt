/*
 * Read-only state of a review detail screen, exposed as LiveData fields that bindReviewDetail
 * fills from one review item.
 */
package review.detail2

import androidx.lifecycle.LiveData
import app.review.ContentItem

interface ReviewDetailUi {

    val title: LiveData<String>
    val date: LiveData<String>
    val rating: LiveData<Float>
    val pros: LiveData<String>
    val cons: LiveData<String>
    val avatar: LiveData<Any?>

    fun bindReviewDetail(uiReviewDetail: ContentItem.Review)
}
