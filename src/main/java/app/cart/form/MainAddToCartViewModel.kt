/*
 * Declares add-to-cart state shared across products and keyed by product id: quantities, in-flight
 * ids, results and form-selection prompts, with calls that start a request, set a quantity or
 * raise a prompt.
 */
package app.cart.form

import androidx.lifecycle.LiveData
import app.cart.dto.FormSelectionRequired
import app.result2.WishlistError
import app.cart.model.AddToCartRequest
import cart.tracking.CartTrackingEvent
import ui.stockform.FormWithStock

interface MainAddToCartViewModel {
  val quantities: LiveData<Map<String, Int>>

  val cartLoadings: LiveData<Set<String>>

  val addedToCartEvent: LiveData<Unit>

  val addToCartResult: LiveData<WishlistError>

  val formSelectionRequired: LiveData<FormSelectionRequired>

  val selectionRequiredFields: LiveData<List<FormWithStock>>

  fun requestAddToCart(
    uniqueId: String,
    addToCartRequest: AddToCartRequest,
    cartTrackerDTO: CartTrackingEvent,
  )

  /**
   * AddToCartViewModelImpl reads an id with no quantity set as 1.
   */
  fun setQuantity(
    id: String,
    quantity: Int,
  )

  fun emitFormSelectionRequired(formSelectionRequired: FormSelectionRequired)
}
