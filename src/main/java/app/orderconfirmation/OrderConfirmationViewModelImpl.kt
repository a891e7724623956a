/*
 * Holds the order number in a MutableLiveData and posts Unit to successEvent each time confirm is
 * called.
 */
package app.orderconfirmation

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import livedata.SingleEventLiveData

class OrderConfirmationViewModelImpl : BaseViewModel(), OrderConfirmationViewModel {

    override val orderNumber: MutableLiveData<String> = MutableLiveData()

    override val successEvent: SingleEventLiveData<Unit> = SingleEventLiveData()

    override fun setOrderNumber(orderNumber: String) {
        // Setting LiveData value directly must happen on the main thread.
        this.orderNumber.value = orderNumber
    }

    override fun confirm() {
        successEvent.value = Unit
    }

}
