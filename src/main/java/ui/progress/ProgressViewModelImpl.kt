/*
 * Maps an optional review onto LiveData fields with postValue, so update may be called from any
 * thread.
 */
package ui.progress

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import ui.review.UiReview

class ProgressViewModelImpl : BaseViewModel(), ProgressViewModel {
    override val visible = MutableLiveData<Boolean>()
    override val progress = MutableLiveData<Float>()
    override val steps = MutableLiveData<Int>(0)
    val payload = MutableLiveData<Any>()

    override fun update(uiReview: UiReview?) {
        // A null review hides the view and posts null to progress, steps and payload, which
        // replaces the initial 0 in steps.
        visible.postValue(uiReview != null)
        progress.postValue( uiReview?.rating )
        steps.postValue( uiReview?.numberOfReviews )
        payload.postValue( uiReview?.customData )
    }

}
