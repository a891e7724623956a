/*
 * Runs add-to-cart requests through AddToCartUseCase and reports them as LiveData keyed by a
 * caller's id. An id stays in cartLoadings from the request until its result is handled on the
 * main thread. There, success is tracked and announced by addedToCartEvent, and failure posts its
 * error to addToCartResult. Quantities are kept in a per-id map.
 */
package app.cart.form

import androidx.lifecycle.MutableLiveData
import app.cart.dto.FormSelectionRequired
import app.result2.Result
import app.result2.WishlistError
import livedata.SingleEventLiveData
import app.cart.model.AddToCartRequest
import app.cart.tracking.CartTracker
import cart.tracking.CartTrackingEvent
import ui.stockform.FormWithStock
import app.cart.action.AddToCartUseCase
import app.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class MainAddToCartViewModelImpl(
  private val addToCart: AddToCartUseCase,
  private val cartTracker: CartTracker,
) : BaseViewModel(), MainAddToCartViewModel {

  override val quantities = MutableLiveData<Map<String, Int>>()

  override val cartLoadings = MutableLiveData<Set<String>>()

  override val addedToCartEvent = SingleEventLiveData<Unit>()

  override val addToCartResult = SingleEventLiveData<WishlistError>()

  /**
   * Mirrors [selectionRequiredFields], but emits the whole [FormSelectionRequired],
   * including its add to cart callback.
   * */
  override val formSelectionRequired = MutableLiveData<FormSelectionRequired>()

  override fun emitFormSelectionRequired(formSelectionRequired: FormSelectionRequired) {
    // Both values are posted, so observers get them on a later main-thread pass, not during this
    // call.
    this.formSelectionRequired.postValue(formSelectionRequired)
    selectionRequiredFields.postValue(formSelectionRequired.formToSelect)
  }

  override val selectionRequiredFields = SingleEventLiveData<List<FormWithStock>>()

  override fun requestAddToCart(
    uniqueId: String,
    addToCartRequest: AddToCartRequest,
    cartTrackerDTO: CartTrackingEvent,
  ) {
    // Setting value directly needs the main thread, and a repeated id is kept only once in the
    // set.
    cartLoadings.value = cartLoadings.value.orEmpty() + uniqueId
    addToCart
        .addToCart(addToCartRequest)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { result: Result<Unit, WishlistError> ->
          cartLoadings.value = cartLoadings.value.orEmpty() - uniqueId
          if (result is Result.Success) {
            cartTracker.track(
              cartRequest = addToCartRequest,
              cartItemDTO = cartTrackerDTO,
            )
            addedToCartEvent.postValue(Unit)
          } else if (result is Result.Failure) {
            addToCartResult.postValue(result.error)
          }
        }
        .addTo(disposables)
  }

  override fun setQuantity(
    id: String,
    quantity: Int,
  ) {
    // The map is copied, or a new one is started, and then reassigned so observers see a new
    // value; for example, {a=1} becomes {a=1, b=3} after setQuantity("b", 3).
    quantities.value = quantities.value?.toMutableMap().let {
      it ?: mutableMapOf()
    }.also {
      it[id] = quantity
    }
  }
}
