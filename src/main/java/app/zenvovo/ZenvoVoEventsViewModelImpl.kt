/*
 * Subscribes to the checkout event stream and sends each event to a LiveData. Navigation and error
 * events go to SingleEventLiveData fields, and a failure event goes to checkoutFailure. A
 * completed checkout publishes its data, resets the cart count, tracks it with the current user
 * and posts the order, with loading shown until that post returns. Only a failed post is reported,
 * through error.
 */
package app.zenvovo

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.cart.action.ClearCartAction
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.rxkotlin.addTo
import app.user.GetUser
import livedata.SingleEventLiveData
import zenvovo.ObserveZenvoVo
import zenvovo.PostZenvoVoOrder
import zenvovo.model.CheckoutData
import zenvovo.model.ZenvoVoEvent
import zenvovo.model.ZenvoVoEvent.CheckoutCompleted
import zenvovo.model.ZenvoVoEvent.CheckoutFailure
import zenvovo.model.ZenvoVoEvent.ErrorEvent
import zenvovo.model.ZenvoVoEvent.NavigateToSuccess
import zenvovo.tracking.ZenvoVoTracker

class ZenvoVoEventsViewModelImpl(
    private val observeZenvoVoEvents: ObserveZenvoVo,
    private val completeZenvoVo: PostZenvoVoOrder,
    private val resetCartItemsCount: ClearCartAction,
    private val zenvoVoTracker: ZenvoVoTracker,
    private val getUser: GetUser
) : BaseViewModel(), ZenvoVoEventsViewModel {

    /**
     * Errors and the two navigation signals use SingleEventLiveData, while loading, checkout data
     * and checkout failure use plain MutableLiveData.
     */
    private val error = SingleEventLiveData<WishlistError>()

    private val loading = MutableLiveData<Boolean>()

    private val navigateToLogin = SingleEventLiveData<Unit>()

    private val navigateToSuccess = SingleEventLiveData<Unit>()

    private val checkoutData = MutableLiveData<CheckoutData>()

    private val checkoutFailure = MutableLiveData<CheckoutFailure>()

    private fun handleCompletion(result: Result<Unit, WishlistError>) {
        // Loading is cleared for both outcomes; a successful post publishes nothing further.
        loading.value = false

        when (result) {
            is Result.Failure -> error.setValue(result.error)
            is Result.Success -> Unit
        }
    }

    private fun handleCheckoutCompleted(event: CheckoutCompleted) {
        loading.value = true
        // Writes through the getter, which returns the same checkoutData field.
        getCheckoutData().value = event.data
        // Cart reset and tracking happen before the order post is sent, so they have already run
        // even if that post later fails.
        resetCartItemsCount()
        zenvoVoTracker.trackCheckoutCompleted(event.data, getUser())
        // The post's outcome goes to handleCompletion, and its subscription is kept in the
        // inherited disposables.
        completeZenvoVo.post(event.data)
            .subscribe(this::handleCompletion)
            .addTo(disposables)
    }

    private fun handleEvent(event: ZenvoVoEvent) {
        when (event) {
            is ZenvoVoEvent.NavigateToLogin -> getNavigateToLogin().setValue(Unit)
            is ErrorEvent -> getError().setValue(event.error)
            is NavigateToSuccess -> getNavigateToSuccess().setValue(Unit)
            is CheckoutCompleted -> handleCheckoutCompleted(event)
            is CheckoutFailure -> getCheckoutFailure().value = event
        }
    }

    override fun startObservingEvents() {
        // Each call adds a separate subscription to the event stream.
        observeZenvoVoEvents()
            .subscribe(this::handleEvent)
            .also { disposable ->
                disposable.addTo(disposables)
            }
    }

    override fun getNavigateToLogin(): SingleEventLiveData<Unit> = navigateToLogin

    override fun getLoading(): MutableLiveData<Boolean> = loading

    override fun getError(): SingleEventLiveData<WishlistError> = error

    override fun getNavigateToSuccess(): SingleEventLiveData<Unit> =
        navigateToSuccess

    override fun getCheckoutData(): MutableLiveData<CheckoutData> = checkoutData

    override fun getCheckoutFailure(): MutableLiveData<CheckoutFailure> = checkoutFailure
}
