/*
 * Turns one checkout-session request into LiveData state: fetchZenvoVo raises loading and
 * subscribes to the session call, and handleResult lowers loading and then sends success to
 * checkoutResult and tracking, or failure to error.
 */
package app.zenvovo

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.rxkotlin.addTo
import zenvovo.GetZenvoVoSession
import zenvovo.model.CheckoutResult
import zenvovo.tracking.ZenvoVoTracker

class GetZenvoVoViewModelImpl(
    private val getZenvoVo: GetZenvoVoSession,
    private val zenvoVoTracker: ZenvoVoTracker
) : BaseViewModel(), GetZenvoVoViewModel {

    private val checkoutResult = MutableLiveData<CheckoutResult>()

    private val error = MutableLiveData<WishlistError>()

    private val loading = MutableLiveData<Boolean>()

    private fun handleResult(result: Result<CheckoutResult, WishlistError>) {
        // Loading is cleared before branching, so it drops on both success and failure.
        loading.value = false

        when (result) {
            is Result.Success -> publishCheckout(result.value)
            is Result.Failure -> error.value = result.error
        }
    }

    private fun publishCheckout(result: CheckoutResult) {
        checkoutResult.value = result
        // Tracking runs only after the value is published, once for each successful result.
        zenvoVoTracker.trackCheckoutResult(result)
    }

    override fun fetchZenvoVo() {

        loading.value = true

        // Each call starts its own subscription, which is kept in the inherited disposables.
        getZenvoVo()
            .subscribe(::handleResult)
            .addTo(disposables)
    }

    override fun getLoading() = loading

    override fun getError() = error

    override fun getCheckoutResult(): MutableLiveData<CheckoutResult> = checkoutResult
}
