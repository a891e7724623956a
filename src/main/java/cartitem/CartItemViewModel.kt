package cartitem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cart2.RbCartCustomData
import app.redemption.Redemption

/**
 * The bag's loyalty row: the rewards the cart offers, listed while the row is expanded.
 */
class CartItemViewModel {
    private val expanded = MutableLiveData(false)
    private val redemptions = MutableLiveData<List<Redemption>>()

    fun getExpandState(): LiveData<Boolean> = expanded

    fun getRedemptions(): LiveData<List<Redemption>> = redemptions

    fun toggleExpanded() {
        expanded.value = expanded.value != true
    }

    fun setCartItem(item: Any?) {
        redemptions.value = (item as? RbCartCustomData)?.redemptions.orEmpty()
    }
}
