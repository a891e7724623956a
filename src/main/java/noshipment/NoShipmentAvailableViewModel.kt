package noshipment

import androidx.lifecycle.MutableLiveData
import app.cart2.RbCartCustomData
import cartlist.CartItem

/**
 * The bag's "no shipment available" row: shown while the cart's checkout is disabled.
 */
class NoShipmentAvailableViewModel {
    val isCheckoutDisabled = MutableLiveData<Boolean>()

    fun setCartItem(item: CartItem.CustomItem) {
        isCheckoutDisabled.value = (item.customData as? RbCartCustomData)?.isCheckoutDisabled == true
    }
}
