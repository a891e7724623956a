/*
 * Contract for the cart screen, grouping the store, summary and state view models with the item
 * list, loading flag, checkout and reset.
 */
package app.checkout6

import androidx.lifecycle.LiveData
import cartlist.CartItem
import cart.state.CartStore

interface CartScreenViewModel {
    val cartStore: CartStore
    val cartSummaryModel: CartSummaryViewModel
    val cartStateModel: CartStateViewModel
    val cartItems: LiveData<List<CartItem>>
    val loading: LiveData<Boolean>

    fun setLoading(loading: Boolean)
    fun onCheckout()
    fun reset()
}
