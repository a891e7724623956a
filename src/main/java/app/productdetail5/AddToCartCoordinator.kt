/*
 * Extends AddToCartViewModel with a LiveData of AddToCartViewState that observers can watch.
 */
package app.productdetail5

import androidx.lifecycle.LiveData
import app.cart.form.AddToCartViewModel
import addtocart.AddToCartViewState

interface AddToCartCoordinator : AddToCartViewModel {
    val viewState: LiveData<AddToCartViewState>
}
