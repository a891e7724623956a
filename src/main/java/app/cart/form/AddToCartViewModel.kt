/*
 * Declares per-product add-to-cart state (stock, quantity, loading flag) and the calls that set a
 * form and submit its selection.
 */
package app.cart.form

import androidx.lifecycle.LiveData
import app.cart.dto.AddToCartViewDTO
import app.stock.StockState
import selection.SelectionItem as Variant

interface AddToCartViewModel {
  val stockTypeViewModel: StockState

  fun submitSelection()

  val quantity: LiveData<Int>

  fun <T : Variant> addToCart(addToCartViewDTO: AddToCartViewDTO<T>)

  val cartLoading: LiveData<Boolean>
}
