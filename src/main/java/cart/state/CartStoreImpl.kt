/*
 * Keeps current cart items in a LiveData and gathers items taken out by removeItem in a separate
 * list. Every mutator assigns LiveData.value, so calls must run on the main thread.
 */
package cart.state

import androidx.lifecycle.MutableLiveData
import cartlist.CartItem

class CartStoreImpl : CartStore {
    /**
     * Accumulates removed items; only clear empties it, and getItems hands out this same list, not
     * a copy.
     */
    private val items = mutableListOf<CartItem>()
    private val itemsLiveData = MutableLiveData<List<CartItem>>()

    override fun clear() {
        items.clear()
        itemsLiveData.value = null
    }

    override fun setItems(cartItemList: List<CartItem>) {
        itemsLiveData.value = cartItemList.map { cartItem ->
            cartItem.withSelected(isSelected = true)
        }
    }

    override fun updateQuantity(quantity: Int, cartItemId: String) {
        // Nothing happens before setItems or after clear, since the value is then null; an unknown
        // id is also ignored.
        val cartItemList = itemsLiveData.value ?: return
        val cartItem = cartItemList.find { item -> item.id == cartItemId } ?: return
        val updatedItem = cartItem.withQuantity(quantity)

        itemsLiveData.value = cartItemList.map { item -> if (item.id == cartItem.id) updatedItem else item }
    }

    override fun getItems(): MutableList<CartItem> {
        return items
    }

    override fun removeItem(cartItemId: String) {
        val cartItemList = itemsLiveData.value ?: return
        val cartItem = cartItemList.find { item -> item.id == cartItemId } ?: return
        items.add(cartItem)

        val updatedCartItemList = cartItemList.toMutableList()
        updatedCartItemList.remove(cartItem)

        itemsLiveData.value = updatedCartItemList
    }

    override fun getItemsLiveData(): MutableLiveData<List<CartItem>> {
        return itemsLiveData
    }
}
