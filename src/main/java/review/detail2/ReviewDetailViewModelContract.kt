/*
 * Contract between the review detail screen and its view model: call loadReviewDetails to start,
 * then pass each CombinedLoadStates to onLoadStateChanged.
 */
package review.detail2

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import app.review.ContentItem
import androidx.paging.CombinedLoadStates

interface ReviewDetailViewModelContract {

    val reviewPages: LiveData<PagingData<ContentItem>>
    val isError: LiveData<Boolean>
    val isLoading: LiveData<Boolean>

    fun loadReviewDetails(productId: String, listingId: String)
    fun onLoadStateChanged(loadStates: CombinedLoadStates)
}
