package shipmentrestriction

import androidx.lifecycle.MutableLiveData
import app.cart2.RbCartCustomData
import textitem.TextItemViewModel

/**
 * The bag's shipment restriction row: shown when the cart had products that can't be shipped.
 */
class ShipmentRestrictionViewModel : TextItemViewModel {
    val hasRestrictions = MutableLiveData<Boolean>()

    fun setCartItem(item: Any?) {
        hasRestrictions.value = (item as? RbCartCustomData)?.hadProductsWithShipmentRestrictions == true
    }
}
