/*
 * Loads the first page of reviews for a product listing and maps each item to ContentItem. It
 * exposes the paging data, plus loading and error flags, as LiveData. The view reports paging load
 * states through onLoadStateChanged.
 */
package review.detail2

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import androidx.paging.map
import app.base.BaseViewModel
import app.core.mapper.ObjectMapper
import app.review.ContentItem
import app.review.domain.GetReviews
import app.review2.ReviewDetailData
import app.rx.disposedBy
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

class ReviewDetailViewModel(
	private val getReviews: GetReviews,
	private val reviewDetailDataToUiReviewDetailMapper: ObjectMapper<ContentItem, ReviewDetailData>
) : BaseViewModel(), ReviewDetailViewModelContract {

	override val reviewPages = MutableLiveData<PagingData<ContentItem>>()
	override val isError = MutableLiveData<Boolean>()
	override val isLoading = MutableLiveData<Boolean>()

	/**
	 * Each call adds a new subscription to disposables, and this method does not dispose of
	 * earlier ones.
	 */
	override fun loadReviewDetails(productId: String, listingId: String) {
		getReviews(productId, listingId)
			.firstPage()
			.subscribe { pagingData ->
				submitPagingData(pagingData)
			}
			.disposedBy(disposables)
	}

	/**
	 * Both flags come only from the refresh state, so append and prepend failures are not shown.
	 * Loading gives true/false, Error gives false/true, and NotLoading clears both.
	 */
	override fun onLoadStateChanged(loadStates: CombinedLoadStates) {
		isLoading.value = loadStates.refresh is LoadState.Loading
		isError.value = loadStates.refresh is LoadState.Error
	}

	private fun submitPagingData(pagingData: PagingData<ReviewDetailData>) {
		// PagingData.map is lazy, so the mapper runs on each item as its page is collected rather
		// than here.
		reviewPages.value = pagingData.map(reviewDetailDataToUiReviewDetailMapper::map)
	}
}
