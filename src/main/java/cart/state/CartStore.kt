/*
 * Contract for holding cart items: an observable list plus a mutable list, with quantity update,
 * removal, replacement and clearing.
 */
package cart.state

import androidx.lifecycle.LiveData
import cartlist.CartItem

interface CartStore {
    fun updateQuantity(quantity: Int, cartItemId: String)

    fun getItems(): MutableList<CartItem>

    fun removeItem(cartItemId: String)

    fun getItemsLiveData(): LiveData<List<CartItem>>

    fun setItems(cartItemList: List<CartItem>)

    fun clear()
}
